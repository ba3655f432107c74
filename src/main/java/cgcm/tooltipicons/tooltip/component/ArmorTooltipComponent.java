/*
 * Draws an armor value as a row of icons: one full icon per two points, and a half icon for an odd
 * leftover point. getWidth uses the same 8-pixel step as renderImage.
 */
package cgcm.tooltipicons.tooltip.component;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class ArmorTooltipComponent implements IconTooltipComponent {
    private static final ResourceLocation ARMOR_HALF_SPRITE = ResourceLocation.withDefaultNamespace("hud/armor_half");
    private static final ResourceLocation ARMOR_FULL_SPRITE = ResourceLocation.withDefaultNamespace("hud/armor_full");

    private final int defense;

    public ArmorTooltipComponent(int defense) {
        this.defense = defense;
    }

    public int getHeight() {
        return defense > 0 ? 12 : 0;
    }

    public int getWidth(Font font) {
        // For defense 5, ceil(2.5) * 8 = 24 pixels. That holds two full icons at x and x + 8 and a
        // half icon at x + 16; the 9-pixel sprites overlap by one pixel.
        return (int) (Math.ceil((double) defense / 2) * 8);
    }

    public void renderImage(Font font, int x, int y, GuiGraphics guiGraphics) {
        int i;

        for (i = 0; i < defense / 2; i++) {
            guiGraphics.blitSprite(ARMOR_FULL_SPRITE, x + i * 8, y, 9, 9);
        }

        if (defense % 2 == 1) {
            guiGraphics.blitSprite(ARMOR_HALF_SPRITE, x + i * 8, y, 9, 9);
        }
    }

}
