/*
 * Makes the book screen's LineInfo implement LineInfoAccessor, so other code can read each
 * laid-out line's position and text component through public getters.
 */
package io.github.ixtevio.unlocked_typing.mixin.client;

import io.github.ixtevio.unlocked_typing.api.client.accessor.LineInfoAccessor;

import net.minecraft.client.gui.screens.inventory.BookEditScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(BookEditScreen.LineInfo.class)
public class _LineInfoAccessorMixin implements LineInfoAccessor {

    /**
     * Shadowed fields bind by name and type to LineInfo's own final fields.
     */
    @Shadow @Final int x;

    @Shadow @Final int y;

    @Shadow @Final Component asComponent;

    @Override
    public int unlocked_typing$getX() {
        return this.x;
    }

    @Override
    public int unlocked_typing$getY() {
        return this.y;
    }

    @Override
    public Component unlocked_typing$getAsComponent() {
        return this.asComponent;
    }
}
