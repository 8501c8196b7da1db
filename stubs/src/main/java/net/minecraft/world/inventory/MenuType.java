// Stand-in for Minecraft's MenuType: a registrable menu type (the mod registers none).
package net.minecraft.world.inventory;

public class MenuType<T> {
}
