/*
 * Offers a block entity type registration hook that takes a callback pairing a BlockEntityType
 * with its ResourceLocation; the body makes no calls to it at all.
 */
package io.github.ixtevio.unlocked_typing.impl.common.registry;

import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ModTiles {

    public static void register(BiConsumer<BlockEntityType<?>, ResourceLocation> r) {

    }
}
