/*
 * Runs Main.run on a fresh temporary game folder with target/classes as the mod path, feeding
 * console commands one a line, and checks the printed text and the TOML config file. Config values
 * change mid-run through play's reader, or before a run when edit is called after an earlier play
 * in the same test has written the file. Times count in ticks, 20 a second, so the default 5m 0s
 * is 6000 ticks.
 */
package net.drameto.betteritemdespawn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Main;

/** Plays the stand-in game with this mod loaded, one console command a line. */
class BetterItemDespawnTest {
    @TempDir
    Path game;

    /** The console's output; the config file is edited as the line reload is read. */
    private String play(String edits, String... commands) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BufferedReader in = new BufferedReader(new StringReader(String.join("\n", commands))) {
            @Override
            public String readLine() throws IOException {
                String line = super.readLine();
                // The file is edited before the line is returned, so the game handles reload only
                // once the file holds the new values.
                if ("reload".equals(line)) {
                    edit(edits);
                }
                return line;
            }
        };
        Main.run(game, List.of(Path.of("target/classes")), in, new PrintStream(out, true));
        return out.toString();
    }

    private void edit(String edits) throws IOException {
        Path file = game.resolve("config/betteritemdespawn.toml");
        String toml = Files.readString(file);
        for (String edit : edits.split(";")) {
            // Each pair rewrites its key's line: "greenSeconds = 40" builds the pattern
            // greenSeconds = .*, which matches that whole line because . stops at a line end, and
            // replaces it with the pair.
            toml = toml.replaceAll(edit.split("=")[0].trim() + " = .*", edit.trim());
        }
        Files.writeString(file, toml);
    }

    @Test
    void loadsWithMixinsAndRegistersItsConfig() throws Exception {
        String out = play("", "drop minecraft:dirt 0 64 0", "look 1");
        assertTrue(out.startsWith("loaded mod betteritemdespawn\n"), out);
        assertTrue(out.contains("Despawns in 5m 0s"), out);
        assertTrue(Files.exists(game.resolve("config/betteritemdespawn.toml")));
    }

    @Test
    void configIsWrittenReadCorrectedAndReloaded() throws Exception {
        String edits = "despawnTimeSeconds = 60; blacklist = [\"minecraft:diamond\"]; rangeBlocks = 8; greenSeconds = 40; yellowSeconds = 0";
        // Item 1 was dropped before the reload and keeps 5m 0s; item 2 gets the edited 60 seconds,
        // shown as 1m 0s.
        String reloaded = play(edits, "drop minecraft:dirt 0 64 0", "look 1", "reload", "drop minecraft:dirt 0 64 0", "look 2");
        assertTrue(reloaded.contains("  Despawns in 5m 0s\n") && reloaded.endsWith("  Despawns in 1m 0s\n"), reloaded);

        edit(edits);
        // Item 1 is 2 blocks from the player, item 3 is 20 blocks away, beyond the edited range of
        // 8, and diamond is now blacklisted. After 399 of 1200 ticks, 801 are left, shown as 40s
        // without glow; at 800 ticks left, 40 seconds, item 1 glows.
        String out = play("", "player 0 64 0", "drop minecraft:dirt 2 64 0", "drop minecraft:diamond 2 64 0", "drop minecraft:dirt 20 64 0",
                "tick 399", "look 1", "tick 1", "look 1", "look 2", "look 3");
        assertTrue(out.contains("item 1 does not glow, team colour #FFFFFF\n  Despawns in 40s\nitem 1 glows"), out);
        assertTrue(out.contains("item 2 does not glow, team colour #FFFFFF\n  Never despawns\nitem 3 does not glow"), out);
        String toml = Files.readString(game.resolve("config/betteritemdespawn.toml"));
        assertTrue(toml.contains("[glow]\n\t#How close (in blocks)") && toml.contains("yellowSeconds = 180"), toml);
    }

    @Test
    void itemsDespawnAtTheirTimeButBlacklistedOnesStay() throws Exception {
        String out = play("", "drop minecraft:diamond 0 64 0", "drop minecraft:bedrock 0 64 0", "tick 5999", "look 1", "tick 1", "look 1", "look 2");
        assertTrue(out.endsWith("  Despawns in 0s\nitem 1 is gone\nitem 2 does not glow, team colour #FFFFFF\n  Never despawns\n"), out);
    }

    @Test
    void restartKeepsEachItemsCountdown() throws Exception {
        String out = play("", "drop minecraft:diamond 0 64 0", "drop minecraft:bedrock 0 64 0", "tick 1200", "restart",
                "look 1", "tick 4800", "look 1", "look 2");
        // After 1200 ticks and a restart, item 1 shows its remaining 4800 ticks as 4m 0s, and it
        // is gone 4800 ticks later.
        assertTrue(out.endsWith("  Despawns in 4m 0s\nitem 1 is gone\nitem 2 does not glow, team colour #FFFFFF\n  Never despawns\n"), out);
    }

    @Test
    void itemsNearAPlayerGlowInTheirLastSeconds() throws Exception {
        String out = play("", "player 0 64 0", "drop minecraft:dirt 48 64 0", "drop minecraft:dirt 49 64 0", "tick 1",
                "look 1", "look 2", "player 100 64 0", "tick 1", "look 1");
        // With default settings an item 48 blocks away glows and one 49 blocks away does not;
        // moving the player to 100 clears the glow on the next tick.
        assertEquals(List.of("item 1 glows", "item 2 does not glow", "item 1 does not glow"),
                out.lines().filter(line -> line.startsWith("item ")).map(line -> line.split(",")[0]).toList());
    }

    @Test
    void outlineColourFollowsTheTimeLeft() throws Exception {
        String out = play("", "player 0 64 0", "drop minecraft:dirt 0 64 0", "tick 1200", "look 1", "tick 1200", "look 1", "tick 3000", "look 1");
        // Colours are read with 240, 180 and 30 seconds left, taken from the last 7 characters of
        // each line.
        assertEquals(List.of("#BDFA79", "#FFF566", "#FF5C5C"), out.lines().filter(line -> line.contains("colour")).map(line -> line.substring(line.length() - 7)).toList());
    }

    @Test
    void jadeShowsTheTimeLeftOrNever() throws Exception {
        String out = play("despawnTimeSeconds = 3725", "reload", "drop minecraft:dirt 0 64 0", "drop minecraft:barrier 0 64 0", "look 1", "look 2");
        // 3725 seconds is 1h 2m 5s, as 3600 + 120 + 5.
        assertTrue(out.endsWith("  Despawns in 1h 2m 5s\nitem 2 does not glow, team colour #FFFFFF\n  Never despawns\n"), out);
    }
}
