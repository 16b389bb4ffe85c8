/*
 * Tests the whole plug-in end to end. Each test starts a fresh stub server with no config.yml and
 * captures everything printed to System.out. It then feeds console or player lines through
 * Server.line and checks the captured text. Player output arrives prefixed with the player's name
 * in brackets; console output arrives bare. The set helper rewrites one key in the generated
 * config and reloads it, so later lines see the new value.
 */
package xyz.ee20.sticore;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class STICoreTest {

	Path config = Path.of("plugins/STICore/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@BeforeEach
	void start() throws Exception {
		// Deleting the file makes saveDefaultConfig in onEnable write the bundled default again,
		// so every test starts from the same settings.
		Files.deleteIfExists(config);
		System.setOut(new PrintStream(out, true, UTF_8));
		server = Server.start();
	}

	String run(String... lines) {
		// Clears the buffer so the result holds only the output of these lines, not server
		// start-up or earlier calls.
		out.reset();
		for (String line : lines) {
			server.line(line);
		}
		return out.toString(UTF_8);
	}

	void set(String key, String value) throws Exception {
		// The regex replaces everything after "key: " on that line, so value must be written as
		// YAML, such as the quoted '&a[Yeni] '. Running sti yenile then makes the plug-in reread
		// the file.
		Files.writeString(config, Files.readString(config).replaceAll(key + ": .*", key + ": " + value));
		run("sti yenile");
	}

	@Test
	void sti() {
		assertTrue(run("Ali: /sti").contains("kodcu42 §6Versiyon§r§c 1.0"));
		run("op Ali");
		assertTrue(run("Ali: /sti").contains("/sti yardim§r§6 komutunu"));
		assertTrue(run("Ali: /sti versiyon").endsWith("§6Versiyon §r§c1.0\n"));
		assertEquals(11, run("Ali: /sti YARDIM").lines().count());
		assertEquals("", run("Ali: /sti bilmem"));
		// A line ending in a tab makes the server ask the executor for completions and print the
		// list it returns.
		assertEquals("[Ali] [yenile, versiyon, yardim]\n", run("Ali: /sti v\t"));
	}

	@Test
	void yenile() throws Exception {
		Files.delete(config);
		assertTrue(run("sti yenile").contains("bulunamadı"));
		set("SayFormatı", "'&a[Yeni] '");
		assertEquals("§a[Yeni] selam \n", run("say selam"));
	}

	@Test
	void say() {
		run("op Ali", "locale Veli tr_tr");
		// Ali is op, so he may use say. The broadcast reaches the console, then every known player
		// in order of first mention.
		assertEquals("§d[Sunucu] §r§cA b \n[Ali] §d[Sunucu] §r§cA b \n[Veli] §d[Sunucu] §r§cA b \n", run("Ali: /say &cA b"));
		assertTrue(run("Ali: /say").endsWith("§6Bir mesaj girmelisiniz.\n"));
		assertTrue(run("Veli: /say x").endsWith("§cİzniniz yok.\n"));
	}

	@Test
	void uptime() {
		// 90061000 ms is 86400 + 3600 + 60 + 1 seconds, so every unit of the uptime reads 1.
		Main.startTime -= 90061000;
		assertTrue(run("Ali: /uptime").contains(" 1 gün 1 saat 1 dakika 1 saniye§r"));
	}

	@Test
	void yatak() {
		assertEquals("[Ali] §4You don't have any bed set.\n", run("Ali: /yatak"));
		assertEquals("[Ali] §4Yatak spawnpoint'iniz bulunmuyor.\n", run("locale Ali tr_tr", "Ali: /bed"));
		String yatak = run("spawnpoint Ali -0.5 64 12.7", "Ali: /bed");
		// Location floors each coordinate, so -0.5 becomes block -1 and 12.7 becomes 12.
		assertTrue(yatak.contains("§b-1 / 64 / 12\n") && yatak.contains("bedtrap"));
		assertEquals("§cKonsolun nereye yattığına bakamazsın :D\n", run("bed"));
	}

	@Test
	void beyazListe() throws Exception {
		String engelli = "[Ali] §cBu komut engellenmiş.\n";
		assertEquals(engelli, run("Ali: /Gamemode 1"));
		// /UPTIME in capitals still passes, so whitelist entries match regardless of case.
		assertTrue(run("Ali: /UPTIME x").contains("süredir açık"));
		run("op Ali");
		// As op, Ali passes the whitelist, so the line reaches dispatch, which knows no gamemode
		// command.
		assertEquals("[Ali] Unknown command: gamemode\n", run("Ali: /gamemode"));
		set("YetkililerBypassEdebilsinMi", "false");
		assertEquals(engelli, run("Ali: /gamemode"));
		set("KomutBeyazListesi", "false");
		assertEquals("[Ali] Unknown command: gamemode\n", run("Ali: /gamemode"));
	}

	@Test
	void troll() {
		assertEquals("Ali health set to 0.0\n[Ali] §6enayiiiiiiiii\n", run("Ali: /DUPE x"));
		assertEquals("[Ali] §cBu komut engellenmiş.\n", run("Ali: /dupes"));
		assertTrue(run("Ali: /kurallar").startsWith("Ali kicked: Ulan dalyarak"));
		assertTrue(run("Veli: /Rules").startsWith("Veli kicked: There are no rules."));
	}

	@Test
	void lobi() {
		assertEquals("[Ali] /koruma\n[Ali] Unknown command: hub\n", run("Ali: /hub"));
		assertEquals("[Ali] /kristalpvp\n[Ali] Unknown command: pvp\n", run("Ali: /pvp x"));
	}

	@Test
	void isikGuncellemesiLagi() throws Exception {
		String[] onBir = Collections.nCopies(11, "place Ali 0 64 0").toArray(new String[0]);
		// Sleeps until the start of the next second so all eleven placements share one counting
		// window.
		Thread.sleep(1000 - System.currentTimeMillis() % 1000);
		assertTrue(run(onBir).endsWith("placed\nAli: placement cancelled\n"));
		// x 16 lies in chunk (1, 0), which has its own count, so the limit reached in chunk (0, 0)
		// does not apply.
		assertEquals("Ali: block placed\n", run("place Ali 16 64 0"));
		Thread.sleep(1000);
		// A second later the counts are wiped, so chunk (0, 0), reached here through 15 0 15,
		// accepts blocks again.
		assertEquals("Ali: block placed\n", run("place Ali 15 0 15"));
		set("IsikGuncellemesiLagi", "false");
		// With the feature off, the eleventh placement goes through even though it is still
		// counted.
		assertTrue(run(onBir).endsWith("placed\nAli: block placed\n"));
	}
}
