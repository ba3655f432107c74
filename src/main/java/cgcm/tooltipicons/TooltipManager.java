/*
 * Keeps an ordered list of icon tooltip providers and, for an item stack, returns the component
 * from the first provider that produces one. Providers are added during class initialization. The
 * effect provider is registered first, through its field initializer, so it is asked before the
 * five providers added in the static block.
 */
package cgcm.tooltipicons;

import cgcm.tooltipicons.tooltip.ArmorTooltip;
import cgcm.tooltipicons.tooltip.BeeHiveTooltip;
import cgcm.tooltipicons.tooltip.DamageTooltip;
import cgcm.tooltipicons.tooltip.EffectTooltip;
import cgcm.tooltipicons.tooltip.FoodTooltip;
import cgcm.tooltipicons.tooltip.IconTooltip;
import cgcm.tooltipicons.tooltip.ShulkerBoxTooltip;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public class TooltipManager {

    public static final List<IconTooltip> TOOLTIPS = new ArrayList<>();
    /**
     * Static initializers run in textual order, so TOOLTIPS already exists when this calls
     * register, and this provider takes index 0.
     */
    public static final IconTooltip EFFECT_TOOLTIP = register(new EffectTooltip());

    static {
        register(new BeeHiveTooltip());
        register(new ArmorTooltip());
        register(new FoodTooltip());
        register(new ShulkerBoxTooltip());
        register(new DamageTooltip());
    }

    /**
     * The stream is lazy, so findFirst stops at the first present result and later providers are
     * not called; it returns empty if none match.
     */
    public static Optional<TooltipComponent> getTooltipComponent(ItemStack itemStack) {
        return TOOLTIPS.stream()
                .map(tooltip -> tooltip.createTooltipComponent(itemStack))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .findFirst();
    }

    public static IconTooltip register(IconTooltip tooltip) {
        TOOLTIPS.add(tooltip);
        return tooltip;
    }
}
