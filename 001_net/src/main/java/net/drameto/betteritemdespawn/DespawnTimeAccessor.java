package net.drameto.betteritemdespawn;

/**
 * Adds a persistent per-item despawn time so each dropped item follows its own countdown.
 * Implemented on {@link net.minecraft.world.entity.item.ItemEntity} via mixin; marker values encode
 * "no timer yet" / "never despawn".
 */
public interface DespawnTimeAccessor {
    /**
     * UNSET is the synced default; any non-negative value is an absolute game tick.
     */
    long UNSET = -1L;
    long UNLIMITED = -2L;

    long betterItemDespawn$getDespawnGameTime();

    void betterItemDespawn$setDespawnGameTime(long despawnGameTime);
}
