package net.drameto.betteritemdespawn.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.drameto.betteritemdespawn.DespawnOutline;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Overrides the reported team color of glowing item entities so the outline is tinted by the
 * remaining despawn time.
 */
@Mixin(Entity.class)
public abstract class ItemGlowColorMixin {
    @Inject(method = "getTeamColor()I", at = @At("HEAD"), cancellable = true)
    private void betterItemDespawn$despawnOutlineColor(CallbackInfoReturnable<Integer> cir) {
        Entity self = (Entity) (Object) this;
        // Only glowing items are recolored; every other entity falls through to its normal team
        // color.
        if (self instanceof ItemEntity itemEntity && self.isCurrentlyGlowing()) {
            // The packed 0xRRGGBB value replaces the team color for the outline.
            cir.setReturnValue(DespawnOutline.packedColorFor(itemEntity));
            cir.cancel();
        }
    }
}
