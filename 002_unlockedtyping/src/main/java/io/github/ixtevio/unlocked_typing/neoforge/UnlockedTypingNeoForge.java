/*
 * NeoForge constructs this class for the mod id unlocked_typing, and its constructor runs
 * UnlockedTyping.init.
 */
package io.github.ixtevio.unlocked_typing.neoforge;

import io.github.ixtevio.unlocked_typing.UnlockedTyping;

import net.neoforged.fml.common.Mod;

@Mod("unlocked_typing")
public class UnlockedTypingNeoForge {

    public UnlockedTypingNeoForge() {
        UnlockedTyping.init();
    }
}
