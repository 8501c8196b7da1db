/*
 * Offers a block registration hook that takes a callback pairing a Block with its
 * ResourceLocation; the body makes no calls to it.
 */
package io.github.ixtevio.unlocked_typing.impl.common.registry;

import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class ModBlocks {

    public static void register(BiConsumer<Block, ResourceLocation> r) {

    }
}
