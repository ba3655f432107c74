/*
 * Offers an effect icon tooltip for any stack with potion contents, listing the mob effects that
 * PotionUtil collects, while the effect toggle is on.
 */
package cgcm.tooltipicons.tooltip;

import cgcm.tooltipicons.config.Config;
import cgcm.tooltipicons.tooltip.component.EffectTooltipComponent;
import cgcm.tooltipicons.util.PotionUtil;

import java.util.Optional;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public class EffectTooltip implements IconTooltip {

    @SuppressWarnings("TypeMayBeWeakened")
    @Override
    public Optional<TooltipComponent> createTooltipComponent(ItemStack itemStack) {
        // The manager asks this provider first, so it answers before the others for stacks with
        // potion contents.
        if (itemStack.has(DataComponents.POTION_CONTENTS) && Config.EFFECT_TOOLTIP.get()) {
            return Optional.of(new EffectTooltipComponent(PotionUtil.getAllMobEffects(itemStack)));
        }

        return Optional.empty();
    }
}
