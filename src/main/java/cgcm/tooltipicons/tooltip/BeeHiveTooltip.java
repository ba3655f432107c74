/*
 * Builds a tooltip for beehive and bee nest items that shows how many bees they hold and their
 * honey level, read from the stack's data components, while the beehive toggle is on.
 */
package cgcm.tooltipicons.tooltip;

import cgcm.tooltipicons.config.Config;
import cgcm.tooltipicons.tooltip.component.BeeHiveTooltipComponent;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.BlockItemStateProperties;
import net.minecraft.world.level.block.BeehiveBlock;

public class BeeHiveTooltip implements IconTooltip {

    public Optional<TooltipComponent> createTooltipComponent(ItemStack itemStack) {
        // && binds tighter than ||, so this reads: neither hive nor nest, or toggle off.
        if (!itemStack.is(Items.BEEHIVE) && !itemStack.is(Items.BEE_NEST) || !Config.BEEHIVE_TOOLTIP.get()) {
            return Optional.empty();
        }

        BlockItemStateProperties blockItemStateProperties = itemStack.getOrDefault(
                DataComponents.BLOCK_STATE,
                BlockItemStateProperties.EMPTY
        );

        int size = itemStack.getOrDefault(DataComponents.BEES, List.of()).size();
        // A stack without stored block state has no honey level property, so get returns null and
        // the level falls back to 0.
        int honeyLevel = Objects.requireNonNullElse(blockItemStateProperties.get(BeehiveBlock.HONEY_LEVEL), 0);

        return Optional.of(new BeeHiveTooltipComponent(size, honeyLevel));
    }
}
