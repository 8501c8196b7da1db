/*
 * Runs Main.run on a fresh temporary game folder with target/classes as the mod path, then checks
 * the printed output of scripted commands and the JSON config file that the display toggle writes.
 */
package io.github.ixtevio.unlocked_typing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Main;

/** Plays the stand-in game with this mod loaded, one console command a line. */
class UnlockedTypingTest {
    @TempDir
    Path game;

    private String play(String... commands) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Main.run(game, List.of(Path.of("target/classes")), new BufferedReader(new StringReader(String.join("\n", commands))), new PrintStream(out, true));
        return out.toString();
    }

    @Test
    void loadsTheMod() throws Exception {
        // With no commands, only the load line is printed.
        assertEquals("loaded mod unlocked_typing\n", play());
    }

    @Test
    void identifierIsInTheModsNamespace() {
        assertEquals("unlocked_typing:name", UnlockedTyping.identifier("name").toString());
    }

    @Test
    void bookLinesAreReadThroughTheAccessors() throws Exception {
        // Hello|World gives two lines: Hello at y 0 and World 9 below it.
        assertTrue(play("book Hello|World").endsWith("line (0, 0) Hello\nline (0, 9) World\n"));
    }

    @Test
    void displayToggleIsSavedAndReadOnTheNextStart() throws Exception {
        // The button starts at TRUE, the default, and one click flips it to FALSE.
        assertTrue(play("book Hi", "click").endsWith("button Display: TRUE\nline (0, 0) Hi\nbutton Display: FALSE\n"));
        assertTrue(Files.readString(game.resolve("config/unlocked_typing-client.json")).contains("false"));
        // A second run in the same folder shows FALSE from the start.
        assertTrue(play("book Hi").contains("button Display: FALSE\n"));
    }
}
