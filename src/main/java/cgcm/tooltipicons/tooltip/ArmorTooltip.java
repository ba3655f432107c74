/*
 * Offers an armor icon tooltip showing the defense value of any armor item while the armor toggle
 * is on; other items get no component.
 */
package cgcm.tooltipicons.tooltip;

import cgcm.tooltipicons.config.Config;
import cgcm.tooltipicons.tooltip.component.ArmorTooltipComponent;

import java.util.Optional;

import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

public class ArmorTooltip implements IconTooltip {

    @Override
    @SuppressWarnings("TypeMayBeWeakened")
    public Optional<TooltipComponent> createTooltipComponent(ItemStack itemStack) {
        // The pattern variable binds the cast only when the instanceof test passes.
        if (itemStack.getItem() instanceof ArmorItem armorItem && Config.ARMOR_TOOLTIP.get()) {
            return Optional.of(new ArmorTooltipComponent(armorItem.getDefense()));
        }
        return Optional.empty();
    }
}
