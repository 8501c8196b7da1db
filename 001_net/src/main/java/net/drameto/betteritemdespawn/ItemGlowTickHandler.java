/*
 * After each server level tick, walks every entity in the level and sets the glowing tag on item
 * entities that are near despawn and within glow range of at least one player. It clears the tag
 * on any other item, so the outline goes away when players leave the range.
 */
package net.drameto.betteritemdespawn;

import dev.architectury.event.events.common.TickEvent;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.drameto.betteritemdespawn.config.BetterItemDespawnConfig;

public final class ItemGlowTickHandler {
    private ItemGlowTickHandler() {
    }

    public static void init() {
        TickEvent.SERVER_LEVEL_POST.register(ItemGlowTickHandler::onLevelTick);
    }

    private static void onLevelTick(ServerLevel level) {
        for (Entity entity : level.getAllEntities()) {
            if (!(entity instanceof ItemEntity itemEntity)) {
                continue;
            }
            boolean shouldGlow = DespawnOutline.shouldGlow(itemEntity) && isNearAnyPlayer(level, itemEntity);
            itemEntity.setGlowingTag(shouldGlow);
        }
    }

    private static boolean isNearAnyPlayer(ServerLevel level, ItemEntity itemEntity) {
        // Squared distances are compared, so no square root is taken; with the default 48 blocks
        // the limit is 2304.
        double rangeSq = BetterItemDespawnConfig.glowRangeBlocks * (double) BetterItemDespawnConfig.glowRangeBlocks;
        for (ServerPlayer player : level.players()) {
            if (player.distanceToSqr(itemEntity) <= rangeSq) return true;
        }
        return false;
    }
}
