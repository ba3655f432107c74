// Stand-in for NeoForge/FML (not served here): the config directory of the game directory.
package net.neoforged.fml.loading;

import java.nio.file.Path;

import launch.Launch;

public enum FMLPaths {
    /**
     * This stub has only CONFIGDIR, while the real enum also has others such as GAMEDIR.
     */
    CONFIGDIR;

    public Path get() {
        return Launch.configDir();
    }
}
