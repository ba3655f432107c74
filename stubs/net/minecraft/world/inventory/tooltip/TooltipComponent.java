// Stand-in for Minecraft 1.21.1 (not served here): only what the mod and the example call.
package net.minecraft.world.inventory.tooltip;

public interface TooltipComponent {
}
