/*
 * Runs the compiled plugin in target/classes inside a fresh server rooted at a temporary folder,
 * plays scripted input lines at it, and compares what reached standard output. Chat arrives as the
 * sender's prefix plus the text, and placed blocks arrive as "block" lines from Block.setType.
 * Between steps the plugin's config file is edited as plain text to change settings.
 */
package hu.torralio;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class SkyScaffoldTest {
	private static final String STEVE = "[Steve] " + SkyScaffold.prefix;
	private static final String CONSOLE = SkyScaffold.prefix + "§cPlayers only!\n";
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private Bukkit server;
	private Path config;

	@Before
	public void start() throws Exception {
		// Autoflush means each println is already in the buffer when a test reads it.
		System.setOut(new PrintStream(output, true, "UTF-8"));
		server = new Bukkit(folder.getRoot()).load(new File("target/classes"));
		config = folder.getRoot().toPath().resolve("SkyScaffold/config.yml");
	}

	private String run(String... lines) throws Exception {
		// The buffer is reset first so the result holds only output from these lines. Exceptions
		// from server.run reach the test instead of being printed as serve prints them.
		output.reset();
		for(String line : lines) {
			server.run(line);
		}
		return output.toString("UTF-8");
	}

	private void edit(String from, String to) throws Exception {
		// Every match is replaced, so edit("false", "true") flips every false in the file.
		Files.writeString(config, Files.readString(config).replace(from, to));
	}

	@Test
	public void enablesWritesConfigOnceAndDisables() throws Exception {
		server.serve(new Scanner("stop"));
		String shown = output.toString("UTF-8");
		assertTrue(shown.contains("§8SkyScaffold\n§bPlugin version: §81.0\n§bPlugin author: §8[Torralio]\n§bPlugin description: §8Puts"));
		assertTrue(shown.contains("Enabled!") && shown.contains("Disabled!"));
		edit("glass", "stone");
		// A second load on the same folder must keep the edited text, so the default file may only
		// be copied when none exists.
		new Bukkit(folder.getRoot()).load(new File("target/classes"));
		assertTrue(Files.readString(config).contains("stone"));
	}

	@Test
	public void scaffoldTogglesIgnoringArguments() throws Exception {
		assertEquals(STEVE + "§aScaffold on.\n" + STEVE + "§cScaffold off.\n", run("Steve /scaffold", "Steve /scaffold x"));
	}

	@Test
	public void scaffoldRefusals() throws Exception {
		edit("false", "true");
		assertEquals(STEVE + "§cNo permission!\n", run("Steve /scaffold"));
		assertEquals(STEVE + "§aScaffold on.\n", run("Steve grant scaffold.use", "Steve /scaffold x", "Steve /scaffold"));
		assertEquals(CONSOLE, run("console /scaffold"));
	}

	@Test
	public void reloadRereadsConfig() throws Exception {
		run("Steve grant scaffold.reload", "Steve /scaffold");
		// The file changes after enable, so the refusal that follows can only come from values
		// reread by /scaffreload.
		edit("false", "true");
		assertEquals(STEVE + "The Plugin has been reloaded!\n" + STEVE + "§cNo permission!\n", run("Steve /scaffreload", "Steve /scaffold"));
	}

	@Test
	public void reloadRefusals() throws Exception {
		// With the shipped config /scaffold needs no grant, but /scaffreload still checks its
		// permission.
		assertEquals(STEVE + "§cNo permission!\n" + CONSOLE, run("Steve /scaffreload", "console /scaffreload"));
	}

	@Test
	public void movePlacesBlockUnderFeet() throws Exception {
		run("Steve /scaffold", "Steve hold glass");
		// The block goes under the feet at the floor of each coordinate, with y less one: 1.5 64
		// -0.5 gives 1 63 -1.
		assertEquals("block world 0 63 0 GLASS\nblock world 1 63 -1 GLASS\n", run("Steve move world 0.5 64 0.5", "Steve move world 1.5 64 -0.5"));
	}

	@Test
	public void movePlacesNothingOffModeElsewhereWithOtherBlockOrOnBlock() throws Exception {
		// Bob's first move lays glass at 5 63 5 here, so his last move below finds that block
		// already in place.
		run("Steve hold glass", "Alex /scaffold", "Alex hold stone", "Bob /scaffold", "Bob hold glass", "Bob move world 5 64 5");
		assertEquals("", run("Steve move world 0 64 0", "Alex move world 0 64 0", "Bob move nether 0 64 0", "Bob move world 5 64 5"));
	}
}
