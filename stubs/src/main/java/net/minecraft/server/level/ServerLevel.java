// Stand-in for Minecraft's ServerLevel: fires Architectury's EntityEvent.ADD when an entity joins;
// a tick advances the game time, ticks the entities, then fires TickEvent.SERVER_LEVEL_POST.
package net.minecraft.server.level;

import dev.architectury.event.events.common.EntityEvent;
import dev.architectury.event.events.common.TickEvent;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final List<Entity> entities = new ArrayList<>();
    private final List<ServerPlayer> players = new ArrayList<>();

    public ServerLevel(long gameTime) {
        this.gameTime = gameTime;
    }

    public void addFreshEntity(Entity entity) {
        entities.add(entity);
        EntityEvent.ADD.listeners.forEach(listener -> listener.add(entity, this));
    }

    public void tick() {
        gameTime++;
        entities.forEach(Entity::tick);
        entities.removeIf(Entity::isRemoved);
        TickEvent.SERVER_LEVEL_POST.listeners.forEach(listener -> listener.tick(this));
    }

    public Iterable<Entity> getAllEntities() {
        return entities;
    }

    public List<ServerPlayer> players() {
        return players;
    }
}
