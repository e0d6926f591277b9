/*
 * Keeps one process-wide CrosshairData and mirrors it to customcrosshair.json in the Fabric config
 * directory as pretty-printed JSON. load reads the file and, when none exists, writes the
 * defaults. save serialises whatever object is active. Callers either change the live instance
 * from getActiveCrosshair and then call save, or pass a replacement to setActiveCrosshair.
 */
package com.cyvivik.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class CrosshairConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("customcrosshair.json");

    /**
     * Default used until load succeeds: the cross preset in opaque white at normal scale. The
     * four-argument constructor also sets enabled.
     */
    private static CrosshairData activeCrosshair = new CrosshairData(
        CrosshairPresets.CROSS.getPattern(),
        0xFFFFFF,
        1.0f,
        1.0f
    );

    public static CrosshairData getActiveCrosshair() {
        return activeCrosshair;
    }

    /**
     * Stores a deep copy, so later edits to the caller's object leave the active crosshair
     * unchanged.
     */
    public static void setActiveCrosshair(CrosshairData data) {
        activeCrosshair = new CrosshairData(data);
    }

    public static void load() {
        try {
            if (Files.exists(CONFIG_PATH)) {
                String json = Files.readString(CONFIG_PATH);
                // Gson fills any field missing from the file with the value set by CrosshairData's
                // no-arg constructor. An empty or malformed file fails the load, and the
                // defaults stay.
                CrosshairData loaded = GSON.fromJson(json, CrosshairData.class);
                // Gson returns null for an empty file rather than throwing, so this sends that
                // case down the same failure path as a parse error.
                if (loaded == null) throw new IOException("the file is empty");
                activeCrosshair = loaded;
                System.out.println("[CustomCrosshair] Loaded config from " + CONFIG_PATH);
            } else {
                System.out.println("[CustomCrosshair] No config found, using defaults");
                // Writing the defaults creates the file, so the next start takes the load branch.
                save();
            }
        } catch (IOException | JsonParseException e) {
            System.err.println("[CustomCrosshair] Failed to load config: " + e.getMessage());
        }
    }

    public static void save() {
        try {
            String json = GSON.toJson(activeCrosshair);
            Files.writeString(CONFIG_PATH, json);
            System.out.println("[CustomCrosshair] Saved config to " + CONFIG_PATH);
        } catch (IOException e) {
            System.err.println("[CustomCrosshair] Failed to save config: " + e.getMessage());
        }
    }

    /**
     * Installs a fresh copy of the preset grid and keeps the current colour, scale and opacity,
     * then saves at once.
     */
    public static void applyPreset(CrosshairPresets preset) {
        activeCrosshair.setPixelGrid(preset.getPattern());
        save();
    }
}
