// PriroVo.com API stand-in on 127.0.0.1. Arguments: PORT, then listed IP=DNSBL=LISTTYPE.
package com.prirovo.api;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.json.JSONObject;

public class ApiServer {
	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			String query = "&" + exchange.getRequestURI().getQuery() + "&";
			String ip = query.replaceAll(".*&playerip=([^&]*)&.*", "$1");
			JSONObject reply = new JSONObject();
			if (query.contains("&exec=dnsblCheck&") && ip.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
				reply.put("result", "false");
				for (int i = 1; i < args.length; i++) {
					String[] entry = args[i].split("=");
					if (entry[0].equals(ip)) {
						reply.put("result", "true").put("dnsbl", entry[1]).put("listtype", entry[2])
								.put("message", "Your IP " + ip + " is listed on " + entry[1]);
					}
				}
			}
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write(reply.toString().getBytes("UTF-8"));
			exchange.close();
		});
		server.start();
	}
}
