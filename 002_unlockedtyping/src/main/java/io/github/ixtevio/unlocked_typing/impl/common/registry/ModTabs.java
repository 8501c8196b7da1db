/*
 * Offers a creative tab registration hook that takes a callback pairing a CreativeModeTab with its
 * ResourceLocation; the body makes no calls to it.
 */
package io.github.ixtevio.unlocked_typing.impl.common.registry;

import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

public class ModTabs {

    public static void register(BiConsumer<CreativeModeTab, ResourceLocation> r) {

    }
}
