// Stand-in for Fabric API's HudElementRegistry (the host's mod API): the HUD elements the game
// draws in order each frame, starting with a plain vanilla crosshair; see shared/STUBS.md.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public final class HudElementRegistry {
    private static final Map<class_2960, HudElement> ELEMENTS = new LinkedHashMap<>();

    static {
        // The vanilla crosshair: a small white plus, 9 px across, at the centre.
        ELEMENTS.put(VanillaHudElements.CROSSHAIR, (context, tickCounter) -> {
            int x = context.method_51421() / 2, y = context.method_51443() / 2;
            context.method_25294(x - 4, y, x + 5, y + 1, 0xFFFFFFFF);
            context.method_25294(x, y - 4, x + 1, y + 5, 0xFFFFFFFF);
        });
    }

    private HudElementRegistry() {
    }

    public static void replaceElement(class_2960 id, Function<HudElement, HudElement> replacer) {
        ELEMENTS.put(id, replacer.apply(ELEMENTS.get(id)));
    }

    /** Called by the game each frame. */
    public static void render(class_332 context, class_9779 tickCounter) {
        for (HudElement element : ELEMENTS.values()) {
            element.render(context, tickCounter);
        }
    }
}
