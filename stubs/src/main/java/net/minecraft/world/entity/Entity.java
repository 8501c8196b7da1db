// Stand-in for Minecraft's Entity: position, synced data, glowing tag, team colour, removal.
package net.minecraft.world.entity;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private final Level level;
    private final SynchedEntityData entityData;
    protected double x, y, z;
    private boolean glowing, removed;

    protected Entity(Level level) {
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        defineSynchedData(builder);
        entityData = builder.data;
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

    /**
     * Empty here, unlike Minecraft's base entity tick.
     */
    public void tick() {
    }

    public Level level() {
        return level;
    }

    public SynchedEntityData getEntityData() {
        return entityData;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double distanceToSqr(Entity other) {
        return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
    }

    public void setGlowingTag(boolean glowing) {
        this.glowing = glowing;
    }

    public boolean isCurrentlyGlowing() {
        return glowing;
    }

    /** White, the colour of an entity on no team. */
    public int getTeamColor() {
        // The colour stays fixed here even for team members, unlike Minecraft, which gives the
        // team's colour.
        return 0xFFFFFF;
    }

    public void discard() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
