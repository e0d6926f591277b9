// Stand-in for Fabric Loader's client entrypoint type (the host loader); see shared/STUBS.md.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
