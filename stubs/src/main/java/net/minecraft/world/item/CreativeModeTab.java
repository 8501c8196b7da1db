// Stand-in for Minecraft's CreativeModeTab: a registrable creative tab (the mod registers none).
package net.minecraft.world.item;

public class CreativeModeTab {
}
