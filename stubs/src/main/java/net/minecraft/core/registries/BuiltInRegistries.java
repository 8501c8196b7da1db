// Stand-in for Minecraft's BuiltInRegistries: the item registry's id look-up.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class BuiltInRegistries {
    public static final Items ITEM = new Items();

    public static final class Items {
        public ResourceLocation getKey(Item item) {
            return item.id();
        }
    }
}
