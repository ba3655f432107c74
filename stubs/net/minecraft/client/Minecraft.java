// Stand-in for Minecraft 1.21.1 (not served here): only what the mod and the example call.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.MobEffectTextureManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final MobEffectTextureManager mobEffectTextures = new MobEffectTextureManager();
    public LocalPlayer player;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public MobEffectTextureManager getMobEffectTextures() {
        return mobEffectTextures;
    }
}
