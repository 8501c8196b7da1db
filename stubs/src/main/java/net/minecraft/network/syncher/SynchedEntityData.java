// Stand-in for Minecraft's SynchedEntityData: the values an entity defines in defineSynchedData.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
    private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

    /**
     * Keys get no id here, unlike Minecraft, which numbers them per entity class.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, Class<T> serializer) {
        return new EntityDataAccessor<>();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> key) {
        return (T) values.get(key);
    }

    public <T> void set(EntityDataAccessor<T> key, T value) {
        values.put(key, value);
    }

    public static class Builder {
        public final SynchedEntityData data = new SynchedEntityData();

        public <T> Builder define(EntityDataAccessor<T> key, T value) {
            data.set(key, value);
            return this;
        }
    }
}
