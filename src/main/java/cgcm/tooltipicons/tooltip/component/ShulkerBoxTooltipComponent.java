/*
 * Previews a list of items as a grid of slots, up to nine per row and three rows, scaled by a
 * configured factor. getHeight and getWidth apply the same scale to the unscaled grid size, so the
 * tooltip reserves room for it. renderImage draws in a pushed, translated and scaled pose, fills a
 * gray panel per row and hands each slot to renderSlot.
 */
package cgcm.tooltipicons.tooltip.component;

import cgcm.tooltipicons.config.Config;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class ShulkerBoxTooltipComponent implements IconTooltipComponent {
    private static final ResourceLocation SLOT = ResourceLocation.fromNamespaceAndPath("tooltipicons", "textures/gui/icon/slot.png");
    /**
     * Read from config once when the class is initialized, so this field does not pick up later
     * config changes.
     */
    private static final float SCALE = Config.SHULKER_SCALE.get().floatValue();

    private final List<ItemStack> items;

    public ShulkerBoxTooltipComponent(List<ItemStack> items) {
        this.items = items;
    }

    public int getHeight() {
        // With 12 items at SCALE 1, two rows give 2 * 18 + 8 = 44, plus 2 = 46; the width is 9 *
        // 18 + 4 = 166.
        return (int) Math.ceil(((Math.ceil((double) items.size() / 9) * 18 + 8) * SCALE)) + 2;
    }

    public int getWidth(Font font) {
        return (int) Math.ceil((Math.min(items.size(), 9) * 18 + 4) * SCALE);
    }

    public void renderImage(Font font, int x, int y, GuiGraphics guiGraphics) {
        int i = 0;
        int j = 0;

        guiGraphics.pose().pushPose();
        guiGraphics.pose().translate(x, y, 500);
        guiGraphics.pose().scale(SCALE, SCALE, SCALE);

        while (i < 3 && j < items.size()) {
            y = i * 20;

            int slots = Math.min(9, items.size() - j);
            // Row panels are 22 pixels tall but spaced 20 apart, so consecutive panels overlap by
            // 2 pixels.
            guiGraphics.fill(0, y, slots * 18 + 4, y + 22, 0xFFC6C6C6);

            for (int k = 0; k < slots; k++) {
                x = k * 18 + 2;

                renderSlot(x, y + 2, j++, guiGraphics, font);
            }

            i++;
        }

        guiGraphics.pose().popPose();
    }

    private void renderSlot(int x, int y, int index, GuiGraphics guiGraphics, Font font) {
        guiGraphics.blit(SLOT, x, y, 0f, 0f, 18, 18, 18, 18);

        ItemStack itemStack = items.get(index);

        guiGraphics.renderItem(itemStack, x + 1, y + 1);
        guiGraphics.renderItemDecorations(font,  itemStack, x + 1, y + 1);
    }

}
