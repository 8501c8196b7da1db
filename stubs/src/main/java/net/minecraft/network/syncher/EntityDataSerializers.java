// Stand-in for Minecraft's EntityDataSerializers: the value type of a synced entity value.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
    public static final Class<Long> LONG = Long.class;
}
