// Stand-in for Jade's EntityAccessor: the entity looked at.
package snownee.jade.api;

import net.minecraft.world.entity.Entity;

public interface EntityAccessor {
    Entity getEntity();
}
