// Stand-in for Minecraft's BlockEntityType: a registrable block entity type (the mod registers none).
package net.minecraft.world.level.block.entity;

public class BlockEntityType<T> {
}
