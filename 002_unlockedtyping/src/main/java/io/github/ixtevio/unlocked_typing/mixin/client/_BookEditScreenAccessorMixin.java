/*
 * Mixin applied to BookEditScreen that implements BookEditScreenAccessor, letting code outside the
 * class reach the screen's protected getDisplayCache.
 */
package io.github.ixtevio.unlocked_typing.mixin.client;

import io.github.ixtevio.unlocked_typing.api.client.accessor.BookEditScreenAccessor;

import net.minecraft.client.gui.screens.inventory.BookEditScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(BookEditScreen.class)
public abstract class _BookEditScreenAccessorMixin implements BookEditScreenAccessor {

    @Shadow
    protected abstract BookEditScreen.DisplayCache getDisplayCache();

    @Override
    public BookEditScreen.DisplayCache unlocked_typing$getDisplayCache() {
        // Calls through the shadowed method, so the result is whatever BookEditScreen's own
        // getDisplayCache returns.
        return this.getDisplayCache();
    }
}
