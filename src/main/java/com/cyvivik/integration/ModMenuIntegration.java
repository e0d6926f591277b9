/*
 * Gives Mod Menu a factory that opens CrosshairEditorScreen, with the parent screen it is handed,
 * as this mod's config screen.
 */
package com.cyvivik.integration;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;
import com.cyvivik.screen.CrosshairEditorScreen;

public class ModMenuIntegration implements ModMenuApi {
    
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return CrosshairEditorScreen::new;
    }
}
