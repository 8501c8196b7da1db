/*
 * Defines the mod's common config spec with a despawn table and a glow table, then copies loaded
 * values into the shared static fields of BetterItemDespawnConfig. The static block builds SPEC
 * and every value handle once; the entry point registers SPEC, after which NeoForge fires
 * ModConfigEvent on load and on reload. onConfigChange keeps only events for this spec and calls
 * publish, so the shared fields change only after such an event arrives.
 */
package net.drameto.betteritemdespawn.neoforge.config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.drameto.betteritemdespawn.config.BetterItemDespawnConfig;

/**
 * NeoForge-side config backed by a TOML file (config/betteritemdespawn.toml).
 *
 * Values are published to the shared static fields in BetterItemDespawnConfig
 * whenever the config loads or reloads.
 */
@EventBusSubscriber(modid = "betteritemdespawn")
public final class BetterItemDespawnNeoForgeConfig {

    /**
     * Its identity is what onConfigChange compares against, so it must be the same instance that
     * the entry point registers.
     */
    public static final ModConfigSpec SPEC;
    /**
     * These handles are read only inside publish, which runs once a load or reload event for this
     * spec has arrived.
     */
    public static final ModConfigSpec.IntValue DESPAWN_TIME_SECONDS;
    public static final ModConfigSpec.ConfigValue<List<? extends String>> BLACKLIST;
    public static final ModConfigSpec.IntValue GLOW_RANGE_BLOCKS;
    public static final ModConfigSpec.IntValue GREEN_SECONDS;
    public static final ModConfigSpec.IntValue YELLOW_SECONDS;
    public static final ModConfigSpec.IntValue ORANGE_SECONDS;
    public static final ModConfigSpec.IntValue RED_SECONDS;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        // push and pop group the keys between them under a [despawn] table, so the full key here
        // is despawn.despawnTimeSeconds.
        builder.push("despawn");
        // Upper bound 86400 seconds is 24 × 60 × 60, one day.
        DESPAWN_TIME_SECONDS = builder
                .comment("Time in seconds before dropped items despawn.",
                        "Vanilla default is 300 seconds (5 minutes).")
                .defineInRange("despawnTimeSeconds", BetterItemDespawnConfig.DEFAULT_DESPAWN_TIME_SECONDS, 1, 86400);
        // The validator only checks that each entry is a String; entries are not matched against
        // the item registry here.
        BLACKLIST = builder
                .comment("Item registry names (e.g. \"minecraft:diamond\") that should never despawn.",
                        "Items on this list stay on the ground forever, regardless of despawnTimeSeconds.")
                .defineList("blacklist",
                        Arrays.asList("minecraft:barrier", "minecraft:bedrock"),
                        entry -> entry instanceof String);
        builder.pop();

        // Second table; keys below become glow.rangeBlocks, glow.greenSeconds and so on.
        builder.push("glow");
        GLOW_RANGE_BLOCKS = builder
                .comment("How close (in blocks) a player must be to a dropped item for its despawn-warning glow to show.")
                .defineInRange("rangeBlocks", BetterItemDespawnConfig.DEFAULT_GLOW_RANGE_BLOCKS, 1, 256);
        // The four thresholds are validated independently, each in 1 to 86400, so this spec does
        // not require green ≥ yellow ≥ orange ≥ red.
        GREEN_SECONDS = builder
                .comment("The despawn-warning glow only appears once this many seconds (or fewer) remain before an",
                        "item despawns; it stays green from here down to yellowSeconds.",
                        "Example: 300 means the item starts glowing green in its last 300 seconds.")
                .defineInRange("greenSeconds", BetterItemDespawnConfig.DEFAULT_GREEN_SECONDS, 1, 86400);
        YELLOW_SECONDS = builder
                .comment("Seconds remaining at which the glow turns yellow (down to orangeSeconds).")
                .defineInRange("yellowSeconds", BetterItemDespawnConfig.DEFAULT_YELLOW_SECONDS, 1, 86400);
        ORANGE_SECONDS = builder
                .comment("Seconds remaining at which the glow turns orange (down to redSeconds).")
                .defineInRange("orangeSeconds", BetterItemDespawnConfig.DEFAULT_ORANGE_SECONDS, 1, 86400);
        RED_SECONDS = builder
                .comment("Seconds remaining at which the glow turns red.",
                        "Example: 30 means the last 30 seconds before despawn are shown as red.")
                .defineInRange("redSeconds", BetterItemDespawnConfig.DEFAULT_RED_SECONDS, 1, 86400);
        builder.pop();

        // build() comes after the last pop so that every pushed table is closed.
        SPEC = builder.build();
    }

    private BetterItemDespawnNeoForgeConfig() {
    }

    @SubscribeEvent
    static void onConfigChange(ModConfigEvent event) {
        // Only react to events for this mod's own config spec.
        if (event.getConfig().getSpec() != SPEC) {
            // Skips events raised for any other config spec.
            return;
        }
        // Both the initial load and later reloads reach this point, because the handler takes the
        // base ModConfigEvent type.
        publish();
    }

    private static void publish() {
        BetterItemDespawnConfig.despawnTimeSeconds = DESPAWN_TIME_SECONDS.get();
        // A new set replaces the old one rather than mutating it, so code holding the previous
        // reference keeps a stable set; duplicate ids collapse, e.g. two "minecraft:bedrock"
        // entries become one.
        BetterItemDespawnConfig.blacklist = new HashSet<>(BLACKLIST.get());
        BetterItemDespawnConfig.glowRangeBlocks = GLOW_RANGE_BLOCKS.get();
        BetterItemDespawnConfig.greenSeconds = GREEN_SECONDS.get();
        BetterItemDespawnConfig.yellowSeconds = YELLOW_SECONDS.get();
        BetterItemDespawnConfig.orangeSeconds = ORANGE_SECONDS.get();
        BetterItemDespawnConfig.redSeconds = RED_SECONDS.get();
    }
}
