// Stand-in for Minecraft 1.21.1 (not served here): only what the mod and the example call.
package net.minecraft.world.entity.ai.attributes;

/**
 * Holds only the amount, while the real 1.21.1 record also carries an id and an operation.
 */
public record AttributeModifier(double amount) {
}
