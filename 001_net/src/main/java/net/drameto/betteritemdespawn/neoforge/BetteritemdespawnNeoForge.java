/*
 * NeoForge entry point: the loader builds this class with its container, and the constructor
 * registers the common TOML config spec and then runs the shared cross-loader initialisation.
 */
package net.drameto.betteritemdespawn.neoforge;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.drameto.betteritemdespawn.Betteritemdespawn;
import net.drameto.betteritemdespawn.neoforge.config.BetterItemDespawnNeoForgeConfig;

@Mod("betteritemdespawn")
public final class BetteritemdespawnNeoForge {

    public BetteritemdespawnNeoForge(ModContainer container) {
        // Register the TOML config before running the shared init.
        container.registerConfig(ModConfig.Type.COMMON, BetterItemDespawnNeoForgeConfig.SPEC, "betteritemdespawn.toml");
        Betteritemdespawn.init();
    }
}
