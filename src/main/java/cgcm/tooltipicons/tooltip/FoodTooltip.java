/*
 * Builds a food tooltip from the stack's food properties: nutrition, half the saturation, and
 * whether any possible effect is harmful. When the food has effects and the effect toggle is on,
 * the food component is paired with an effect component listing each effect with its chance, and
 * both are wrapped in one multiple component.
 */
package cgcm.tooltipicons.tooltip;

import cgcm.tooltipicons.config.Config;
import cgcm.tooltipicons.tooltip.component.EffectTooltipComponent;
import cgcm.tooltipicons.tooltip.component.FoodTooltipComponent;
import cgcm.tooltipicons.tooltip.component.IconTooltipComponent;
import cgcm.tooltipicons.tooltip.component.MultipleTooltipComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public class FoodTooltip implements IconTooltip {

    public Optional<TooltipComponent> createTooltipComponent(ItemStack itemStack) {

        if (itemStack.has(DataComponents.FOOD) && Config.FOOD_TOOLTIP.get()) {

            boolean harmful = false;

            List<MobEffectInstance> effects = new ArrayList<>();
            // Kept parallel to effects: index i holds the probability of effect i.
            List<Float> chances = new ArrayList<>();

            FoodProperties properties = itemStack.get(DataComponents.FOOD);
            for (FoodProperties.PossibleEffect effect : properties.effects()) {

                // One harmful effect is enough to flag the whole food.
                if (effect.effect().getEffect().value().getCategory() == MobEffectCategory.HARMFUL) {
                    harmful = true;
                }

                effects.add(effect.effect());
                chances.add(effect.probability());
            }

            IconTooltipComponent tooltipComponent = new FoodTooltipComponent(
                    properties.nutrition(), 
                    properties.saturation()/2,
                    harmful
            );
            
            // The lists are filled even when the effect toggle is off; the effects are just not
            // shown.
            if (!effects.isEmpty() && Config.EFFECT_TOOLTIP.get()) {
                tooltipComponent = new MultipleTooltipComponent(
                        tooltipComponent,
                        new EffectTooltipComponent(effects, chances)
                );
            }

            return Optional.of(tooltipComponent);
        }

        return Optional.empty();
    }
}
