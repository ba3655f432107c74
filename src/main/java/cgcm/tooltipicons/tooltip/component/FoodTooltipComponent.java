/*
 * Draws a food item's nutrition as food icons over a saturation bar, in one 11-pixel row.
 * renderImage layers three passes at a 9-pixel step. First come empty food outlines for every icon
 * slot, then saturation bar segments on top, then full and half food icons. Those icons use the
 * hunger sprite variants when harmful is set. The width covers whichever is longer, the icon row
 * or the bar.
 */
package cgcm.tooltipicons.tooltip.component;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class FoodTooltipComponent implements IconTooltipComponent {
    private static final ResourceLocation FOOD_HALF_HUNGER_SPRITE = ResourceLocation.withDefaultNamespace("hud/food_half_hunger");
    private static final ResourceLocation FOOD_FULL_HUNGER_SPRITE = ResourceLocation.withDefaultNamespace("hud/food_full_hunger");
    private static final ResourceLocation FOOD_EMPTY_SPRITE = ResourceLocation.withDefaultNamespace("hud/food_empty");
    private static final ResourceLocation FOOD_HALF_SPRITE = ResourceLocation.withDefaultNamespace("hud/food_half");
    private static final ResourceLocation FOOD_FULL_SPRITE = ResourceLocation.withDefaultNamespace("hud/food_full");
    private static final ResourceLocation SATURATION_BAR = ResourceLocation.fromNamespaceAndPath("tooltipicons", "textures/gui/icon/saturation_bar.png");

    private final int nutrition;
    private final float saturation;
    private final boolean harmful;

    public FoodTooltipComponent(int nutrition, float saturation, boolean harmful) {
        this.nutrition = nutrition;
        this.saturation = saturation;
        this.harmful = harmful;
    }

    public int getHeight() {
        return 11;
    }

    public int getWidth(Font font) {
        // Nutrition 5 with saturation 2.5 gives max(3 * 9, 3 * 9) = 27.
        return Math.max((int) Math.ceil(nutrition / 2.0) * 9, (int) Math.ceil(saturation) * 9);
    }

    public void renderImage(Font font, int x, int y, GuiGraphics guiGraphics) {
        int i;
        for (i = 0; i < nutrition / 2.0; i++) {
            guiGraphics.blitSprite(FOOD_EMPTY_SPRITE, x + i * 9, y, 9, 9);
        }

        float decimal;
        // Each whole saturation point draws one full 9-pixel segment, and a fraction draws a slice
        // 1 + (int)(8 * fraction) wide. So 2.5 gives two segments and a 5-pixel slice at x + 18.
        for (i = 0; i < (int) saturation; i++) {
            guiGraphics.blit(SATURATION_BAR, x + i * 9, y, 0f, 0f, 9, 9, 9, 9);
        }

        decimal = saturation % 1;
        if (decimal != 0) {
            guiGraphics.blit(SATURATION_BAR, x + i * 9, y, 0f, 0f, 1 + (int) (8 * decimal), 9, 9, 9);
        }

        // This loop uses integer division, unlike the ceiling in the first loop. Nutrition 5 draws
        // two full icons, and the odd point becomes a half icon at x + 18, over the third outline.
        for (i = 0; i < nutrition / 2; i++) {
            if (harmful) {
                guiGraphics.blitSprite(FOOD_FULL_HUNGER_SPRITE, x + i * 9, y, 9, 9);
            } else {
                guiGraphics.blitSprite(FOOD_FULL_SPRITE, x + i * 9, y, 9, 9);
            }
        }

        if (nutrition % 2 == 1) {
            if (harmful) {
                guiGraphics.blitSprite(FOOD_HALF_HUNGER_SPRITE, x + i * 9, y, 9, 9);
            } else {
                guiGraphics.blitSprite(FOOD_HALF_SPRITE, x + i * 9, y, 9, 9);
            }
        }
    }

}
