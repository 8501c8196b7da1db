/*
 * Adds a ToggleDisplayButton to the book edit screen by injecting at the end of its init, after
 * the screen's own setup. The class extends Screen so that the injected method can call Screen's
 * protected addRenderableWidget on the screen itself.
 */
package io.github.ixtevio.unlocked_typing.mixin.client;

import io.github.ixtevio.unlocked_typing.impl.client.ToggleDisplayButton;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.BookEditScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds the display toggle to the book edit screen.
 */
@Mixin(BookEditScreen.class)
public abstract class _BookEditScreenMixin extends Screen {

    @Inject(method = "init", at = @At("TAIL"))
    private void unlocked_typing$addToggleDisplayButton(CallbackInfo ci) {
        this.addRenderableWidget(ToggleDisplayButton.create());
    }
}
