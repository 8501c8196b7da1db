// Stand-in for Architectury's TickEvent: SERVER_LEVEL_POST, fired after each server level tick.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import net.minecraft.server.level.ServerLevel;

public interface TickEvent<T> {
    Event<TickEvent<ServerLevel>> SERVER_LEVEL_POST = new Event<>();

    void tick(T level);
}
