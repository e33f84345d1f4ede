// Stand-in for Fabric Loader's ModInitializer: only the method that the mod calls.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
