// Stand-in for Minecraft 1.21.1 (not served here): only what the mod and the example call.
package net.minecraft.client.player;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class LocalPlayer {
    public double getAttributeBaseValue(Holder<Attribute> attribute) {
        return attribute.is(Attributes.ATTACK_DAMAGE) ? 1.0 : 0.0;
    }
}
