/*
 * Shared startup step: loads the JSON settings file from the given config directory, then logs
 * that initialization finished.
 */
package cgcm.tooltipicons;

import cgcm.tooltipicons.config.Config;

import com.mojang.logging.LogUtils;

import java.nio.file.Path;

import org.slf4j.Logger;

public class TooltipIcons {
    public static final String MOD_ID = "tooltipicons";
    public static final Logger LOGGER = LogUtils.getLogger();

    public static void init(Path configPath) {
        Config.load(configPath);
        LOGGER.info("Tooltip Icons Mod Initialized");
    }
}
