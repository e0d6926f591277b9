/*
 * Holds one RGB component as an integer from 0 to 255 on a slider whose position runs from 0 to 1.
 * The message reads "label: value", and the hook at method_25344 passes the integer to the
 * consumer.
 */
package com.cyvivik.screen.widget;

import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_357;

/**
 * Slider widget for RGB color components
 */
public class ColorSliderWidget extends class_357 {
    private final String label;
    private final Consumer<Integer> onChange;

    public ColorSliderWidget(int x, int y, int width, int height, String label, int initialValue, Consumer<Integer> onChange) {
        super(x, y, width, height, class_2561.method_43470(label + ": " + initialValue), initialValue / 255.0);
        this.label = label;
        this.onChange = onChange;
        method_25346();
    }

    @Override
    protected void method_25346() {
        // The cast truncates, so a position of 0.5 gives 127 (127.5 rounded down), not 128.
        int value = (int) (this.field_22753 * 255.0);
        this.method_25355(class_2561.method_43470(label + ": " + value));
    }

    @Override
    protected void method_25344() {
        int value = (int) (this.field_22753 * 255.0);
        onChange.accept(value);
    }

    public void setValue(int newValue) {
        // Only the position and label change here; the consumer is not called.
        this.field_22753 = newValue / 255.0;
        method_25346();
    }

    public int getIntValue() {
        return (int) (field_22753 * 255.0);
    }
}
