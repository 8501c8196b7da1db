// Stand-in for Minecraft's BookEditScreen: lays out one page's text in a DisplayCache, a LineInfo a line.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class BookEditScreen extends Screen {
    private static final int LINE_HEIGHT = 9;
    private final String page;

    public BookEditScreen(String page) {
        this.page = page;
    }

    @Override
    public void init() {
    }

    /**
     * Text breaks only at newlines here, with x always 0, unlike Minecraft, which also wraps lines
     * to the page width.
     */
    private DisplayCache getDisplayCache() {
        String[] text = page.split("\n");
        LineInfo[] lines = new LineInfo[text.length];
        for (int i = 0; i < text.length; i++) {
            lines[i] = new LineInfo(Component.literal(text[i]), 0, i * LINE_HEIGHT);
        }
        return new DisplayCache(lines);
    }

    public static class DisplayCache {
        final LineInfo[] lines;

        DisplayCache(LineInfo[] lines) {
            this.lines = lines;
        }
    }

    public static class LineInfo {
        final Component asComponent;
        final int x;
        final int y;

        LineInfo(Component asComponent, int x, int y) {
            this.asComponent = asComponent;
            this.x = x;
            this.y = y;
        }
    }
}
