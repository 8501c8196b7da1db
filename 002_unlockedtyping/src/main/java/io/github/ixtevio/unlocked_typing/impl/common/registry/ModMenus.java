/*
 * Offers a menu type registration hook that takes a callback pairing a MenuType with its
 * ResourceLocation; the body makes no calls to it.
 */
package io.github.ixtevio.unlocked_typing.impl.common.registry;

import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;

public class ModMenus {

    public static void register(BiConsumer<MenuType<?>, ResourceLocation> r) {

    }
}
