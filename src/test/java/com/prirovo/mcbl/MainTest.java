package com.prirovo.mcbl;

import static org.junit.Assert.*;

import com.prirovo.api.ApiServer;
import java.io.*;
import java.net.ServerSocket;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;

public class MainTest {
	private static String api;

	@BeforeClass
	public static void startApi() throws Exception {
		ServerSocket socket = new ServerSocket(0);
		// Port 0 makes the OS pick a free port, which is released here so ApiServer can bind it.
		int port = socket.getLocalPort();
		socket.close();
		api = "api-url: http://127.0.0.1:" + port + "/\n";
		ApiServer.main(new String[] {"" + port, "1.2.3.4=SpamList=Spam"});
	}

	private static String run(String settings, String... players) throws Exception {
		// Server.main reads this file, so each run starts from only the given settings.
		Files.write(Files.createDirectories(Paths.get("plugins/MCBL")).resolve("config.yml"), settings.getBytes());
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setOut(new PrintStream(console, true, "UTF-8"));
		try {
			Server.main(players);
		} finally {
			System.setOut(out);
		}
		return console.toString("UTF-8");
	}

	@Test
	public void refusesListedPlayerWhenDenyConnectionIsSet() throws Exception {
		assertTrue(run(api + "deny-connection: true", "bob@1.2.3.4").endsWith("\nbob was kicked: Your IP 1.2.3.4 is listed on SpamList\nMCBL: Disabled"));
	}

	@Test
	public void admitsUnlistedAndListedPlayersAndNoticesOpsOnce() throws Exception {
		assertEquals("MCBL: Ready!MCBL: carl allowed login because they are unlisted!MCBL: Completed!\ncarl joined the game\n"
				+ "MCBL: bob was allowed login but is listed on SpamList: SpamMCBL: Completed!\nbob joined the game\n"
				+ "[to op] \u00a7b[MCBL] \u00a7cNotice: \u00a7fbob is listed on DNSBL SpamList (Spam)\nMCBL: Disabled", run(api, "carl@5.6.7.8", "bob@1.2.3.4"));
	}

	@Test
	public void admitsPlayerWhenTheReplyIsUnusableOrTheApiIsDown() throws Exception {
		assertTrue(run(api, "dave@::1").contains("reading the data from PriroVo.com!MCBL: Completed!\ndave joined"));
		// Nothing can be reached on port 0, so the request fails and the player is still admitted.
		assertTrue(run("api-url: http://127.0.0.1:0/", "dave@1.2.3.4").contains("connect to PriroVo.com!MCBL: Completed!\ndave joined"));
	}
}
