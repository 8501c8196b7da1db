// Stand-in for Minecraft's ServerPlayer: a player at a position.
package net.minecraft.server.level;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;

public class ServerPlayer extends Entity {
    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }
}
