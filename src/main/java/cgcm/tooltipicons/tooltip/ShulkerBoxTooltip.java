/*
 * Shows the non-empty stacks stored in a shulker box item, for block items whose block is a
 * shulker box, while the shulker toggle is on.
 */
package cgcm.tooltipicons.tooltip;

import cgcm.tooltipicons.config.Config;
import cgcm.tooltipicons.tooltip.component.ShulkerBoxTooltipComponent;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.block.ShulkerBoxBlock;

public class ShulkerBoxTooltip implements IconTooltip {

    @SuppressWarnings("TypeMayBeWeakened")
    public Optional<TooltipComponent> createTooltipComponent(ItemStack itemStack) {
        // The instanceof test must come first so that blockItem is bound before getBlock is
        // called.
        if (!(itemStack.getItem() instanceof BlockItem blockItem)
                || !Config.SHULKER_ENABLED.get() || !(blockItem.getBlock() instanceof ShulkerBoxBlock)) {
            return Optional.empty();
        }

        // A box without container data uses EMPTY, and nonEmptyStream skips empty slots.
        List<ItemStack> items = itemStack.getOrDefault(
                DataComponents.CONTAINER,
                ItemContainerContents.EMPTY
        ).nonEmptyStream().collect(Collectors.toList());

        // An empty box gets no component, so later providers in the manager are asked next.
        if (!items.isEmpty()) {
            return Optional.of(new ShulkerBoxTooltipComponent(items));
        }

        return Optional.empty();
    }
}
