/*
 * Registers a client tooltip provider for item entities. It reads the synced despawn tick through
 * DespawnOutline and shows either a never-despawn line or the remaining time formatted as hours,
 * minutes and seconds.
 */
package net.drameto.betteritemdespawn.compat.jade;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.drameto.betteritemdespawn.Betteritemdespawn;
import net.drameto.betteritemdespawn.DespawnOutline;

import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;
import snownee.jade.api.config.IPluginConfig;

/**
 * Jade integration via its {@code IWailaPlugin} entry point. Shows, in real time, how long
 * until an item despawns.
 */
@WailaPlugin
public final class BetterItemDespawnJadePlugin implements IWailaPlugin {
    @Override
    public void registerClient(IWailaClientRegistration registration) {
        registration.registerEntityComponent(DespawnRemainingProvider.INSTANCE, ItemEntity.class);
    }

    public enum DespawnRemainingProvider implements IEntityComponentProvider {
        INSTANCE;

        private static final ResourceLocation UID =
                ResourceLocation.fromNamespaceAndPath(Betteritemdespawn.MOD_ID, "despawn_remaining");

        @Override
        public void appendTooltip(ITooltip tooltip, EntityAccessor accessor, IPluginConfig config) {
            if (!(accessor.getEntity() instanceof ItemEntity item)) {
                return;
            }
            // hasTimer is false for both negative markers, so an item still UNSET reads as never
            // despawning, the same as a blacklisted one.
            if (!DespawnOutline.hasTimer(item)) {
                tooltip.add(Component.translatable("jade.betteritemdespawn.remaining_never"));
                return;
            }
            // remainingSeconds turns negative once game time passes the stored tick, and the clamp
            // then shows 0s. Rounding to the nearest second means 4.6 seconds shows as 5s.
            int seconds = Math.max(0, Math.round(DespawnOutline.remainingSeconds(item)));
            tooltip.add(Component.translatable(
                    "jade.betteritemdespawn.remaining",
                    formatDuration(seconds)
            ));
        }

        @Override
        public ResourceLocation getUid() {
            return UID;
        }

        @Override
        public int getDefaultPriority() {
            return -4999;
        }

        /**
         * Example: 3725 gives 1h 2m 5s, 65 gives 1m 5s and 5 gives 5s. Minutes are printed
         * whenever hours are, so 3605 gives 1h 0m 5s.
         */
        private static String formatDuration(int total) {
            int h = total / 3600;
            int m = (total % 3600) / 60;
            int s = total % 60;
            StringBuilder sb = new StringBuilder();
            if (h > 0) sb.append(h).append("h ");
            if (h > 0 || m > 0) sb.append(m).append("m ");
            sb.append(s).append("s");
            return sb.toString();
        }
    }
}
