/*
 * Holds the mod id and one init method that registers the timer and glow event handlers.
 */
package net.drameto.betteritemdespawn;

public final class Betteritemdespawn {
    public static final String MOD_ID = "betteritemdespawn";

    private Betteritemdespawn() {
    }

    public static void init() {
        DespawnTimerHandler.init();
        ItemGlowTickHandler.init();
    }
}
