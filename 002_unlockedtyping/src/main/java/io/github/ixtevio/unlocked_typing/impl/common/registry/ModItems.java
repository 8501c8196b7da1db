/*
 * Offers an item registration hook that takes a callback pairing an Item with its
 * ResourceLocation; the body makes no calls to it.
 */
package io.github.ixtevio.unlocked_typing.impl.common.registry;

import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ModItems {

    public static void register(BiConsumer<Item, ResourceLocation> r) {

    }
}
