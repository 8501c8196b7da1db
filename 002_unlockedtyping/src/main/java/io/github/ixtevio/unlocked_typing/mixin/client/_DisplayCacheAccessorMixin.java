/*
 * Mixin applied to BookEditScreen.DisplayCache that implements DisplayCacheAccessor by handing out
 * the cache's own lines field.
 */
package io.github.ixtevio.unlocked_typing.mixin.client;

import io.github.ixtevio.unlocked_typing.api.client.accessor.DisplayCacheAccessor;

import net.minecraft.client.gui.screens.inventory.BookEditScreen;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(BookEditScreen.DisplayCache.class)
public class _DisplayCacheAccessorMixin implements DisplayCacheAccessor {

    /**
     * Shadows the final lines field; its name and type must match the target field for the mixin
     * to apply.
     */
    @Shadow @Final BookEditScreen.LineInfo[] lines;

    @Override
    public BookEditScreen.LineInfo[] unlocked_typing$getLines() {
        // Returns the array reference itself, so writing to its elements changes the cache's
        // lines.
        return this.lines;
    }
}
