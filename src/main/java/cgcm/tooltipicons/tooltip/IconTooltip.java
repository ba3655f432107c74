package cgcm.tooltipicons.tooltip;

import java.util.Optional;

import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

/**
 * One provider per tooltip kind. Implementations must return empty rather than throw when the
 * stack does not apply.
 */
public interface IconTooltip {

    /**
     * Tries to generate a {@code TooltipComponent} based on the {@code ItemStack}.
     * @return An optional wrapped tooltip component, or {@code Optional.empty()} if it could not be constructed.
     */
    Optional<TooltipComponent> createTooltipComponent(ItemStack itemStack);
}
