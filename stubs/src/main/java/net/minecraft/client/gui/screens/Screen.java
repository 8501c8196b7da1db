// Stand-in for Minecraft's Screen: init and the widgets it adds.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

public abstract class Screen {
    public final List<Object> renderables = new ArrayList<>();

    protected void init() {
    }

    protected <T> T addRenderableWidget(T widget) {
        renderables.add(widget);
        return widget;
    }
}
