// Stand-in for Minecraft 1.21.1 (not served here): only what the mod and the example call.
package net.minecraft.world.effect;

public record MobEffect(String name, MobEffectCategory category) {
    public MobEffectCategory getCategory() {
        return category;
    }

    /**
     * Always the minecraft namespace here; Minecraft builds it from the effect's registry id.
     */
    public String getDescriptionId() {
        return "effect.minecraft." + name;
    }
}
