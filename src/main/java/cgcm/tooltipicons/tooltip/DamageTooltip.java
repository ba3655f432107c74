/*
 * Shows a damage icon for items whose attribute modifiers sum to a positive attack damage, adding
 * the local player's base attack damage to that sum.
 */
package cgcm.tooltipicons.tooltip;

import cgcm.tooltipicons.config.Config;
import cgcm.tooltipicons.tooltip.component.DamageTooltipComponent;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public class DamageTooltip implements IconTooltip {

    public Optional<TooltipComponent> createTooltipComponent(ItemStack itemStack) {
        if (!itemStack.has(DataComponents.ATTRIBUTE_MODIFIERS) || !Config.DAMAGE_TOOLTIP.get()) {
            return Optional.empty();
        }

        double damage = 0;

        // Every attack-damage modifier is added, whatever its slot or operation, e.g. +5 and +1
        // give 6.
        for (ItemAttributeModifiers.Entry entry : itemStack.get(DataComponents.ATTRIBUTE_MODIFIERS).modifiers()) {
            if (entry.attribute().is(Attributes.ATTACK_DAMAGE)) {
                damage += entry.modifier().amount();
            }
        }

        // A sum of zero or less, such as from an item whose modifiers are all for other
        // attributes, gives no component.
        if (damage > 0) {
            // Example: a modifier sum of 6 plus a base of 1 shows 7; the base value comes from the
            // client's current player.
            return Optional.of(new DamageTooltipComponent(
                    damage + Minecraft.getInstance().player.getAttributeBaseValue(Attributes.ATTACK_DAMAGE))
            );
        } else {
            return Optional.empty();
        }
    }
}
