// Stand-in for Minecraft's SliderWidget (the host game); see shared/STUBS.md.
package net.minecraft;

public abstract class class_357 extends class_339 {
    /** 0 to 1 across the width. */
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        this.field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    @Override
    protected void onClick(class_11909 click) {
        // The game maps the mouse from 4 pixels inside each end and calls method_25344 only when
        // the value changes; here both hooks run every time.
        field_22753 = Math.max(0, Math.min(1, (click.comp_4798() - method_46426()) / field_22758));
        method_25346();
        method_25344();
    }

    @Override
    protected void onDrag(class_11909 click) {
        onClick(click);
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        int x = method_46426();
        context.method_25294(x, y, x + field_22758, y + height, 0xFF202020);
        int knob = x + (int) (field_22753 * (field_22758 - 8));
        context.method_25294(knob, y, knob + 8, y + height, 0xFF8A8A8A);
        drawMessage(context);
    }

    @Override
    protected void method_47399(class_6382 builder) {
    }
}
