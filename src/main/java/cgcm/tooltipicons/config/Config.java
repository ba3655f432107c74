/*
 * Declares the mod's settings as static entries of one JsonConfig, each with its JSON key and
 * default value, and loads them from tooltipicons.json in the given directory.
 */
package cgcm.tooltipicons.config;

import java.nio.file.Path;

public class Config {
    private static final JsonConfig CONFIG = new JsonConfig();
    public static final JsonConfig.BooleanValue ARMOR_TOOLTIP = CONFIG.builder().define("ArmorTooltip", true);
    public static final JsonConfig.BooleanValue DAMAGE_TOOLTIP = CONFIG.builder().define("DamageTooltip", true);
    public static final JsonConfig.BooleanValue BEEHIVE_TOOLTIP = CONFIG.builder().define("BeeHiveTooltip", true);
    public static final JsonConfig.BooleanValue EFFECT_TOOLTIP = CONFIG.builder().define("EffectTooltip", true);
    public static final JsonConfig.BooleanValue FOOD_TOOLTIP = CONFIG.builder().define("FoodTooltip", true);

    public static final JsonConfig.BooleanValue SHULKER_ENABLED = CONFIG.builder().define("ShulkerBoxTooltip.Enabled", true);
    /**
     * The dotted key nests Scale inside a ShulkerBoxTooltip object; values are clamped to 0.5–1.5,
     * and the default is 0.8.
     */
    public static final JsonConfig.FloatValue SHULKER_SCALE = CONFIG.builder().define("ShulkerBoxTooltip.Scale", 0.8f, 0.5f, 1.5f);

    public static void load(Path configPath) {
        CONFIG.load(configPath.resolve("tooltipicons.json").toFile());
    }
}
