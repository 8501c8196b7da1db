/*
 * Adds the despawn game tick to ItemEntity as a synced data field, so the value set on the server
 * reaches clients for the tooltip and the outline color. It also writes the value to entity save
 * data under a fixed key and reads it back, so deadlines survive reloads.
 */
package net.drameto.betteritemdespawn.mixin;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.item.ItemEntity;
import net.drameto.betteritemdespawn.DespawnTimeAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemEntity.class)
public abstract class ItemEntityDespawnTimeMixin implements DespawnTimeAccessor {
    @Unique
    private static final String betterItemDespawn$NBT_KEY = "BetterItemDespawnGameTime";
    @Unique
    private static final EntityDataAccessor<Long> betterItemDespawn$despawnGameTime =
            SynchedEntityData.defineId(ItemEntity.class, EntityDataSerializers.LONG);

    @Inject(method = "defineSynchedData(Lnet/minecraft/network/syncher/SynchedEntityData$Builder;)V", at = @At("TAIL"))
    private void betterItemDespawn$defineSynchedData(SynchedEntityData.Builder builder, CallbackInfo ci) {
        // New entities start at UNSET, which tells DespawnTimerHandler to assign a deadline when
        // the entity is added.
        builder.define(betterItemDespawn$despawnGameTime, DespawnTimeAccessor.UNSET);
    }

    @Inject(method = "addAdditionalSaveData(Lnet/minecraft/nbt/CompoundTag;)V", at = @At("TAIL"))
    private void betterItemDespawn$addAdditionalSaveData(CompoundTag tag, CallbackInfo ci) {
        // The current value is always written, including the UNSET and UNLIMITED markers, so a
        // reload restores the same state.
        tag.putLong(betterItemDespawn$NBT_KEY, betterItemDespawn$getDespawnGameTime());
    }

    @Inject(method = "readAdditionalSaveData(Lnet/minecraft/nbt/CompoundTag;)V", at = @At("TAIL"))
    private void betterItemDespawn$readAdditionalSaveData(CompoundTag tag, CallbackInfo ci) {
        // Saves without the key keep the UNSET default, so the handler assigns a fresh deadline.
        if (tag.contains(betterItemDespawn$NBT_KEY)) {
            betterItemDespawn$setDespawnGameTime(tag.getLong(betterItemDespawn$NBT_KEY));
        }
    }

    @Override
    public long betterItemDespawn$getDespawnGameTime() {
        ItemEntity self = (ItemEntity) (Object) this;
        return self.getEntityData().get(betterItemDespawn$despawnGameTime);
    }

    @Override
    public void betterItemDespawn$setDespawnGameTime(long despawnGameTime) {
        ItemEntity self = (ItemEntity) (Object) this;
        // Setting through synced entity data rather than a plain field is what lets clients see
        // the server's value.
        self.getEntityData().set(betterItemDespawn$despawnGameTime, despawnGameTime);
    }
}
