// Stand-in for Minecraft's CompoundTag: named values of an entity's save data.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public boolean contains(String key) {
        return tags.containsKey(key);
    }

    public void putLong(String key, long value) {
        tags.put(key, value);
    }

    /**
     * A value stored as another number type throws ClassCastException here, unlike Minecraft,
     * which converts numeric tags.
     */
    public long getLong(String key) {
        return (Long) tags.get(key);
    }

    public void putInt(String key, int value) {
        tags.put(key, value);
    }

    public int getInt(String key) {
        return (Integer) tags.get(key);
    }

    public void putDouble(String key, double value) {
        tags.put(key, value);
    }

    public double getDouble(String key) {
        return (Double) tags.get(key);
    }

    public void putString(String key, String value) {
        tags.put(key, value);
    }

    public String getString(String key) {
        return (String) tags.get(key);
    }
}
