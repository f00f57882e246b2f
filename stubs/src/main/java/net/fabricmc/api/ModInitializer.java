// Stand-in for Fabric Loader (not Fabric's code).
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
