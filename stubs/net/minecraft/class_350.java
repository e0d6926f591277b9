// Stand-in for Minecraft's EntryListWidget (the host game): a scrolling column of rows; see
// shared/STUBS.md.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_350<E extends class_350.class_351<E>> extends class_339 {
    protected final int field_62109;
    private final List<E> entries = new ArrayList<>();
    private E selected;
    private double scrollY;

    /**
     * The client argument is ignored here, while the game's list keeps it.
     */
    public class_350(class_310 client, int width, int height, int y, int itemHeight) {
        super(0, y, width, height, class_2561.method_43470(""));
        this.field_62109 = itemHeight;
    }

    public void method_25321(E entry) {
        entries.add(entry);
    }

    public int method_25322() {
        return 220;
    }

    public int method_25342() {
        return method_46426() + field_22758 / 2 - method_25322() / 2;
    }

    protected int method_65507() {
        return method_25342() + method_25322() + 6;
    }

    public void method_25313(E entry) {
        this.selected = entry;
    }

    public E method_25336() {
        return selected;
    }

    private int maxScroll() {
        return Math.max(0, entries.size() * field_62109 - height);
    }

    /** The entry whose row is under the mouse, or null. */
    private E entryAt(double mouseX, double mouseY) {
        int index = (int) Math.floor((mouseY - y + scrollY) / field_62109);
        boolean inRow = mouseX >= method_25342() && mouseX < method_25342() + method_25322();
        return inRow && mouseY >= y && mouseY < y + height && index >= 0 && index < entries.size()
                ? entries.get(index) : null;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_44379(method_46426(), y, method_46426() + field_22758, y + height);
        E hovered = entryAt(mouseX, mouseY);
        for (int i = 0; i < entries.size(); i++) {
            int rowTop = y + i * field_62109 - (int) scrollY;
            if (rowTop + field_62109 > y && rowTop < y + height) {
                if (entries.get(i) == selected) {
                    context.method_25294(method_25342(), rowTop, method_25342() + method_25322(), rowTop + field_62109, 0xFF404040);
                }
                entries.get(i).method_25343(context, i, rowTop, entries.get(i) == hovered, delta);
            }
        }
        if (maxScroll() > 0) {
            int barHeight = height * height / (entries.size() * field_62109);
            int barTop = y + (int) (scrollY / maxScroll() * (height - barHeight));
            context.method_25294(method_65507(), barTop, method_65507() + 6, barTop + barHeight, 0xFF808080);
        }
        context.method_44380();
    }

    /**
     * Only rows answer a click here, so a click on the scroll bar returns false and the bar can't
     * be dragged; the game's list scrolls when its bar is dragged.
     */
    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        E entry = entryAt(click.comp_4798(), click.comp_4799());
        return entry != null && entry.method_25402(click, doubled);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        scrollY = Math.max(0, Math.min(maxScroll(), scrollY - verticalAmount * field_62109 / 2));
        return true;
    }

    @Override
    protected void method_47399(class_6382 builder) {
    }

    public abstract static class class_351<E extends class_351<E>> implements class_364 {
        public abstract void method_25343(class_332 context, int index, int y, boolean hovered, float tickDelta);
    }
}
