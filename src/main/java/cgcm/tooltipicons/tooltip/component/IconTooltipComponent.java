/*
 * Lets one object act as both the tooltip data and its client-side renderer.
 */
package cgcm.tooltipicons.tooltip.component;

import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.world.inventory.tooltip.TooltipComponent;

public interface IconTooltipComponent extends TooltipComponent, ClientTooltipComponent {
}
