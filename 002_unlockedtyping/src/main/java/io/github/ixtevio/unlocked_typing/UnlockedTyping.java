/*
 * Supplies the mod's namespace helper: identifier builds a ResourceLocation with the path given
 * under the unlocked_typing namespace.
 */
package io.github.ixtevio.unlocked_typing;

import net.minecraft.resources.ResourceLocation;

public class UnlockedTyping {

    public static void init() {
    }

    public static ResourceLocation identifier(String name) {
        return ResourceLocation.fromNamespaceAndPath("unlocked_typing", name);
    }
}
