/*
 * Offers an entity type registration hook that takes a callback pairing an EntityType with its
 * ResourceLocation; the body makes no calls to it.
 */
package io.github.ixtevio.unlocked_typing.impl.common.registry;

import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public class ModEntities {

    public static void register(BiConsumer<EntityType<?>, ResourceLocation> r) {

    }
}
