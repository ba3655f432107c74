// Stand-in for Minecraft 1.21.1 (not served here): only what the mod and the example call.
package net.minecraft.client.gui.screens.inventory.tooltip;

import org.joml.Vector2i;
import org.joml.Vector2ic;

public enum DefaultTooltipPositioner implements ClientTooltipPositioner {
    INSTANCE;

    public Vector2ic positionTooltip(int mouseX, int mouseY) {
        return new Vector2i(mouseX + 12, mouseY - 12);
    }
}
