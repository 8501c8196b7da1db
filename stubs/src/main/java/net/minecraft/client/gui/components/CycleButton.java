// Stand-in for Minecraft's CycleButton: pressing it moves to the next value and reports the change.
// Its builder is the unfinished button itself.
package net.minecraft.client.gui.components;

import java.util.List;
import java.util.function.Function;
import net.minecraft.network.chat.Component;

public class CycleButton<T> {
    private final Function<T, Component> valueText;
    private List<T> values;
    private T value;
    private Component name;
    private OnValueChange<T> onValueChange;

    private CycleButton(Function<T, Component> valueText) {
        this.valueText = valueText;
    }

    public static <T> CycleButton<T> builder(Function<T, Component> valueText) {
        return new CycleButton<>(valueText);
    }

    public CycleButton<T> withInitialValue(T value) {
        this.value = value;
        return this;
    }

    @SafeVarargs
    public final CycleButton<T> withValues(T... values) {
        this.values = List.of(values);
        return this;
    }

    /**
     * This stub ignores position and size, unlike Minecraft, whose create builds a button with
     * those bounds.
     */
    public CycleButton<T> create(int x, int y, int width, int height, Component name, OnValueChange<T> onValueChange) {
        this.name = name;
        this.onValueChange = onValueChange;
        return this;
    }

    public void onPress() {
        value = values.get((values.indexOf(value) + 1) % values.size());
        onValueChange.onValueChange(this, value);
    }

    public Component getMessage() {
        return Component.literal(name.getString() + ": " + valueText.apply(value).getString());
    }

    public interface OnValueChange<T> {
        void onValueChange(CycleButton<T> button, T value);
    }
}
