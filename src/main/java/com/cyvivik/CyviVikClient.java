package com.cyvivik;

import com.cyvivik.data.CrosshairConfig;
import com.cyvivik.keybind.ModKeybindings;
import com.cyvivik.render.CrosshairRenderer;
import com.cyvivik.screen.CrosshairEditorScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;

public class CyviVikClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        System.out.println("[CyviVik] Initializing...");

        // Load configuration
        CrosshairConfig.load();

        // Register keybindings
        ModKeybindings.register();

        // Draw the custom crosshair in place of the vanilla one
        HudElementRegistry.replaceElement(VanillaHudElements.CROSSHAIR, vanilla -> (context, tickCounter) -> CrosshairRenderer.render(context));

        // Register tick event for key handling
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Check if open editor key is pressed
            if (ModKeybindings.openEditorKey != null) {
                // Each true result from method_1436 opens another editor screen, so the loop
                // repeats until it returns false.
                while (ModKeybindings.openEditorKey.method_1436()) {
                    // client.field_1755 is read before method_1507 runs, so the editor receives
                    // the value held before this call.
                    client.method_1507(new CrosshairEditorScreen(client.field_1755));
                }
            }
        });

        System.out.println("[CyviVik] Initialized successfully!");
    }
}
