/*
 * Registers one key binding, defaulting to GLFW's G key, under a category built from
 * "customcrosshair" and "main", and keeps it in a public static field.
 */
package com.cyvivik.keybind;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public class ModKeybindings {
    private static final class_304.class_11900 CATEGORY = 
        class_304.class_11900.method_74698(class_2960.method_60655("customcrosshair", "main"));
    public static class_304 openEditorKey;

    /**
     * Must run before openEditorKey is read, since the field stays null until this call stores the
     * registered binding.
     */
    public static void register() {
        openEditorKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.customcrosshair.openeditor",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_G,
            CATEGORY
        ));
    }
}
