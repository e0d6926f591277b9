// Stand-in for Minecraft's MinecraftClient (the host game): the window, the open screen, client
// ticks, key and mouse input and drawing a frame; see shared/STUBS.md.
package net.minecraft;

import java.awt.image.BufferedImage;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;

public class class_310 {
    private static class_310 instance;

    public final class_327 field_1772 = new class_327();
    private final class_1144 soundManager = new class_1144();
    private final int width;
    private final int height;
    public class_437 field_1755;
    private double mouseX;
    private double mouseY;
    private int button;

    public class_310(int width, int height) {
        this.width = width;
        this.height = height;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.init(this, width, height);
        }
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** A key press, by its GLFW key code: Esc closes the open screen; in game, the key bindings get it. */
    public void keyPress(int code) {
        if (field_1755 == null) {
            class_304.press(code);
        } else if (code == 256) {
            field_1755.method_25419();
        }
    }

    public boolean mouseClick(double x, double y, int button) {
        moveMouse(x, y);
        this.button = button;
        return field_1755 != null && field_1755.method_25402(new class_11909(x, y, button), false);
    }

    public boolean mouseDrag(double x, double y) {
        double dx = x - mouseX, dy = y - mouseY;
        moveMouse(x, y);
        return field_1755 != null && field_1755.method_25403(new class_11909(x, y, button), dx, dy);
    }

    public boolean mouseRelease(double x, double y) {
        moveMouse(x, y);
        return field_1755 != null && field_1755.method_25406(new class_11909(x, y, button));
    }

    public boolean mouseScroll(double x, double y, double amount) {
        moveMouse(x, y);
        return field_1755 != null && field_1755.method_25401(x, y, 0, amount);
    }

    private void moveMouse(double x, double y) {
        mouseX = x;
        mouseY = y;
    }

    /** Draws a frame: the world (a plain sky), the HUD, then the open screen. */
    public BufferedImage render() {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        class_332 context = new class_332(image);
        context.method_25294(0, 0, width, height, 0xFF6B8FBF);
        HudElementRegistry.render(context, new class_9779());
        if (field_1755 != null) {
            field_1755.method_25394(context, (int) mouseX, (int) mouseY, 0);
        }
        return image;
    }
}
