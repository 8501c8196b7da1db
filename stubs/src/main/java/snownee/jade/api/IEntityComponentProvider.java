// Stand-in for Jade's IEntityComponentProvider: adds lines to the tooltip of an entity looked at.
package snownee.jade.api;

import net.minecraft.resources.ResourceLocation;
import snownee.jade.api.config.IPluginConfig;

public interface IEntityComponentProvider {
    void appendTooltip(ITooltip tooltip, EntityAccessor accessor, IPluginConfig config);

    ResourceLocation getUid();

    /** Lower runs first. */
    int getDefaultPriority();
}
