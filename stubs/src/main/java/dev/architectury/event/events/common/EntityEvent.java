// Stand-in for Architectury's EntityEvent: ADD, fired when an entity joins a level.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public interface EntityEvent {
    Event<Add> ADD = new Event<>();

    interface Add {
        EventResult add(Entity entity, Level level);
    }
}
