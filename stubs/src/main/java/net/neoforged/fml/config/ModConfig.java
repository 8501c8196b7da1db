// Stand-in for NeoForge's ModConfig: a registered config spec and its file name under config/.
package net.neoforged.fml.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(ModConfigSpec getSpec, String fileName) {
    public enum Type {
        COMMON
    }
}
