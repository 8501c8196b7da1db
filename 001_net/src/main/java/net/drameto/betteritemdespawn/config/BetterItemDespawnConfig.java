/*
 * Holds the tunable values as static volatile fields, set from the defaults. The timer, glow and
 * color code read them directly on each use, so a new value applies to later calls.
 */
package net.drameto.betteritemdespawn.config;

import java.util.Set;

public final class BetterItemDespawnConfig {
    public static final int DEFAULT_DESPAWN_TIME_SECONDS = 300;
    public static final Set<String> DEFAULT_BLACKLIST = Set.of("minecraft:barrier", "minecraft:bedrock");
    public static final int DEFAULT_GLOW_RANGE_BLOCKS = 48;

    /**
     * Glow thresholds are given in remaining seconds. Glowing starts at green, and the color moves
     * toward red as time falls past yellow, orange and red. colorFor expects green > yellow >
     * orange > red; when a pair is out of order, progress for that segment is pinned at 1.
     */
    public static final int DEFAULT_GREEN_SECONDS = 300;
    public static final int DEFAULT_YELLOW_SECONDS = 180;
    public static final int DEFAULT_ORANGE_SECONDS = 90;
    public static final int DEFAULT_RED_SECONDS = 30;

    public static volatile int despawnTimeSeconds = DEFAULT_DESPAWN_TIME_SECONDS;
    /**
     * Entries are registry id strings, such as minecraft:bedrock, compared exactly.
     */
    public static volatile Set<String> blacklist = DEFAULT_BLACKLIST;
    public static volatile int glowRangeBlocks = DEFAULT_GLOW_RANGE_BLOCKS;
    public static volatile int greenSeconds = DEFAULT_GREEN_SECONDS;
    public static volatile int yellowSeconds = DEFAULT_YELLOW_SECONDS;
    public static volatile int orangeSeconds = DEFAULT_ORANGE_SECONDS;
    public static volatile int redSeconds = DEFAULT_RED_SECONDS;

    private BetterItemDespawnConfig() {
    }
}
