package net.drameto.betteritemdespawn;

import dev.architectury.injectables.annotations.ExpectPlatform;

import net.minecraft.world.entity.item.ItemEntity;
import net.drameto.betteritemdespawn.neoforge.DespawnEnforcementImpl;

/**
 * Forces an item entity to despawn after a finite lifespan; the actual enforcement is done by the
 * platform implementation.
 */
public final class DespawnEnforcement {
    private DespawnEnforcement() {
    }

    @ExpectPlatform
    @ExpectPlatform.Transformed
    public static void applyLifespan(ItemEntity entity, int lifespanTicks) {
        // Delegates directly to the NeoForge implementation; lifespanTicks is the intended
        // lifetime in game ticks (seconds × 20).
        DespawnEnforcementImpl.applyLifespan(entity, lifespanTicks);
    }
}
