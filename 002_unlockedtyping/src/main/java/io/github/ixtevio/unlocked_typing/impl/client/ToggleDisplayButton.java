/*
 * Builds a two-state cycle button that shows and toggles the client setting for displaying
 * examples. The button starts at the config's current value, and each click writes the new value
 * to the config and then saves the client config.
 */
package io.github.ixtevio.unlocked_typing.impl.client;

import io.github.ixtevio.unlocked_typing.impl.common.UnlockedTypingConfig;

import java.util.Locale;

import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.network.chat.Component;

public class ToggleDisplayButton {

    public static CycleButton<Boolean> create() {
        // Each value is labelled by upper-casing its string form with Locale.ROOT, so true shows
        // as TRUE whatever the user's locale.
        return CycleButton.<Boolean>builder((bool) -> Component.literal(String.valueOf(bool).toUpperCase(Locale.ROOT)))
                .withInitialValue(UnlockedTypingConfig.client().shouldDisplayExamples())
                .withValues(true, false)
                .create(0, 0, 80, 16, Component.literal("Display"),
                        (button, bool) -> {
                            UnlockedTypingConfig.client().setDisplayExamples(bool);
                            // Saving runs after the in-memory setting changes, so the written
                            // config holds the value just chosen.
                            UnlockedTypingConfig.overwriteClient();
                        });
    }

    private ToggleDisplayButton() {
    }
}
