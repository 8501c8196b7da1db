/*
 * Gives each item entity a despawn deadline when it is added to a server level, and stores that
 * absolute game tick on the entity. Blacklisted items get an unlimited lifetime and the UNLIMITED
 * marker. Every other item gets the configured lifespan, which is passed to the platform
 * enforcement and also stored as the current game time plus that lifespan.
 */
package net.drameto.betteritemdespawn;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.drameto.betteritemdespawn.config.BetterItemDespawnConfig;

public final class DespawnTimerHandler {
    private DespawnTimerHandler() {
    }

    public static void init() {
        EntityEvent.ADD.register((entity, level) -> {
            // Client-side copies are skipped here; they receive the stored tick through synced
            // entity data.
            if (!level.isClientSide && entity instanceof ItemEntity itemEntity) {
                apply(itemEntity);
            }
            return EventResult.pass();
        });
    }

    /**
     * Acts only while the stored tick is UNSET, so an item whose deadline was already set, for
     * example from saved data, keeps it. Example: 300 seconds at game tick 1000 gives a lifespan
     * of 6000 ticks and stores 7000.
     */
    private static void apply(ItemEntity itemEntity) {
        DespawnTimeAccessor accessor = (DespawnTimeAccessor) itemEntity;
        if (accessor.betterItemDespawn$getDespawnGameTime() != DespawnTimeAccessor.UNSET) {
            return;
        }
        if (isBlacklisted(itemEntity)) {
            itemEntity.setUnlimitedLifetime();
            accessor.betterItemDespawn$setDespawnGameTime(DespawnTimeAccessor.UNLIMITED);
            return;
        }
        int lifespanTicks = BetterItemDespawnConfig.despawnTimeSeconds * 20;
        DespawnEnforcement.applyLifespan(itemEntity, lifespanTicks);
        accessor.betterItemDespawn$setDespawnGameTime(itemEntity.level().getGameTime() + lifespanTicks);
    }

    private static boolean isBlacklisted(ItemEntity itemEntity) {
        // Matches the item's registry id string, such as minecraft:bedrock, exactly against the
        // configured blacklist.
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(itemEntity.getItem().getItem());
        return id != null && BetterItemDespawnConfig.blacklist.contains(id.toString());
    }
}
