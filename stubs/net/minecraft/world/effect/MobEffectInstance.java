// Stand-in for Minecraft 1.21.1 (not served here): only what the mod and the example call.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public record MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean showIcon) {
    public Holder<MobEffect> getEffect() {
        return effect;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    public String getDescriptionId() {
        return effect.value().getDescriptionId();
    }
}
