// Stand-in for Minecraft's Block: a registrable block (the mod registers none).
package net.minecraft.world.level.block;

public class Block {
}
