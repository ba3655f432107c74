// Stand-in for Fabric Loader (not served here): the config directory of the game directory.
package net.fabricmc.loader.api;

import java.nio.file.Path;

import launch.Launch;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return Launch.configDir();
    }
}
