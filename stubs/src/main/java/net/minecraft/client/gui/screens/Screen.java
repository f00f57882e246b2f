// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

public abstract class Screen {
    private final List<Object> children = new ArrayList<>();

    public void init() { }

    protected <T> T addRenderableWidget(T widget) {
        children.add(widget);
        return widget;
    }

    public List<Object> children() { return children; }
}
