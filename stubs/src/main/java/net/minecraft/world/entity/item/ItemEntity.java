// Stand-in for Minecraft's ItemEntity (with NeoForge's lifespan): ages each tick, removed at its lifespan.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private static final int NEVER_DESPAWN = -32768;
    private ItemStack item;
    private int age;
    public int lifespan = 6000;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(level);
        setPos(x, y, z);
        this.item = item;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    public void tick() {
        // Expiry discards the item at once here, unlike NeoForge, which first posts an expire
        // event that can extend the lifespan.
        if (age != NEVER_DESPAWN && ++age >= lifespan) {
            discard();
        }
    }

    public ItemStack getItem() {
        return item;
    }

    public void setUnlimitedLifetime() {
        age = NEVER_DESPAWN;
    }

    public void addAdditionalSaveData(CompoundTag tag) {
        tag.putString("Item", item.getItem().id().toString());
        tag.putInt("Age", age);
        tag.putInt("Lifespan", lifespan);
        tag.putDouble("X", x);
        tag.putDouble("Y", y);
        tag.putDouble("Z", z);
    }

    public void readAdditionalSaveData(CompoundTag tag) {
        item = new ItemStack(new Item(ResourceLocation.parse(tag.getString("Item"))));
        age = tag.getInt("Age");
        lifespan = tag.getInt("Lifespan");
        setPos(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"));
    }
}
