// Stand-in for Mod Menu's entrypoint type (the host's mod list); see shared/STUBS.md.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
