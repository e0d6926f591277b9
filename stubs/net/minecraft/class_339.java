// Stand-in for Minecraft's ClickableWidget (the host game); see shared/STUBS.md.
package net.minecraft;

/**
 * Only drags are overridden, not release, so releasing on a widget gets the false default from
 * class_364; the game's widget runs its release hook and returns true for a valid button.
 */
public abstract class class_339 implements class_364 {
    private final int x;
    protected final int y;
    protected int field_22758;
    protected final int height;
    private class_2561 message;
    public boolean field_22763 = true;
    public boolean field_22764 = true;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (field_22764) {
            method_48579(context, mouseX, mouseY, delta);
        }
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    /** What a left click on the widget does. */
    protected void onClick(class_11909 click) {
    }

    /** What dragging with the button held, after a click on the widget, does. */
    protected void onDrag(class_11909 click) {
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        if (click.method_74245() != 0 || !method_25405(click.comp_4798(), click.comp_4799())) {
            return false;
        }
        method_25354(class_310.method_1551().method_1483());
        onClick(click);
        return true;
    }

    @Override
    public boolean method_25403(class_11909 click, double offsetX, double offsetY) {
        if (click.method_74245() != 0) {
            return false;
        }
        onDrag(click);
        return true;
    }

    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        return field_22763 && field_22764 && mouseX >= x && mouseX < x + field_22758
                && mouseY >= y && mouseY < y + height;
    }

    /** The click sound; the stand-in is silent. */
    public void method_25354(class_1144 soundManager) {
    }

    public class_2561 getMessage() {
        return message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    protected abstract void method_47399(class_6382 builder);

    /**
     * This is empty here, while the game's version adds the message and, for an active widget,
     * usage hints to the narration.
     */
    protected final void method_37021(class_6382 builder) {
    }

    /** Draws the message centred in the widget, grey when inactive. */
    protected void drawMessage(class_332 context) {
        context.method_27534(class_310.method_1551().field_1772, message, x + field_22758 / 2,
                y + (height - 8) / 2, field_22763 ? 0xFFFFFFFF : 0xFFA0A0A0);
    }
}
