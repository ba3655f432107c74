// Stand-in for Minecraft 1.21.1 (not served here): only what the mod and the example call.
package net.minecraft.client.gui.screens.inventory.tooltip;

import org.joml.Vector2ic;

public interface ClientTooltipPositioner {
    Vector2ic positionTooltip(int mouseX, int mouseY);
}
