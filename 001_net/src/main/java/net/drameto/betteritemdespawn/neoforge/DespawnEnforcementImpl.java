/*
 * Writes the given tick count straight into an item entity's lifespan field, replacing its despawn
 * limit.
 */
package net.drameto.betteritemdespawn.neoforge;

import net.minecraft.world.entity.item.ItemEntity;

public final class DespawnEnforcementImpl {
    private DespawnEnforcementImpl() {}

    public static void applyLifespan(ItemEntity itemEntity, int ticks) {
        itemEntity.lifespan = ticks;
    }
}
