// Stand-in for Minecraft's Level: its side and game time.
package net.minecraft.world.level;

public abstract class Level {
    public final boolean isClientSide = false;
    protected long gameTime;

    public long getGameTime() {
        return gameTime;
    }
}
