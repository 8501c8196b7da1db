// Stand-in for Minecraft's EntityType: a registrable entity type (the mod registers none).
package net.minecraft.world.entity;

public class EntityType<T> {
}
