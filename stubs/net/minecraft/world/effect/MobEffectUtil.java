// Stand-in for Minecraft 1.21.1 (not served here): only what the mod and the example call.
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;

public class MobEffectUtil {
    /** The duration in ticks, times the scale, as minutes:seconds. */
    public static Component formatDuration(MobEffectInstance effect, float scale, float ticksPerSecond) {
        int seconds = (int) (effect.getDuration() * scale / ticksPerSecond);
        return Component.literal(String.format("%d:%02d", seconds / 60, seconds % 60));
    }
}
