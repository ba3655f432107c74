/*
 * Draws a fixed 45 by 21 panel with two rows. The top row is five honey jars, the first honeyLevel
 * of them drawn from one texture frame. Ten pixels below are three black-framed cells, holding a
 * bee icon for each of the first bee occupants.
 */
package cgcm.tooltipicons.tooltip.component;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class BeeHiveTooltipComponent implements IconTooltipComponent {
    private static final ResourceLocation HONEY_JAR = ResourceLocation.fromNamespaceAndPath("tooltipicons", "textures/gui/icon/honey_jar.png");
    private static final ResourceLocation BEE = ResourceLocation.fromNamespaceAndPath("tooltipicons", "textures/gui/icon/bee.png");

    private final int bee;
    private final int honeyLevel;

    public BeeHiveTooltipComponent(int bee, int honeyLevel) {
        this.bee = bee;
        this.honeyLevel = honeyLevel;
    }

    @Override
    public int getHeight() {
        return 21;
    }

    @Override
    public int getWidth(Font font) {
        return 45;
    }

    @Override
    public void renderImage(Font font, int x, int y, GuiGraphics guiGraphics) {
        for (int i = 0; i < 5; i++) {
            if (i < honeyLevel) {
                // The 14-pixel-wide texture holds two 7-pixel frames, and jars below honeyLevel
                // use the frame at u = 7, so honeyLevel 2 marks jars 0 and 1.
                guiGraphics.blit(HONEY_JAR, x + i * 9 + 1, y, 7f, 0f, 7, 8, 14, 8);
            } else {
                guiGraphics.blit(HONEY_JAR, x + i * 9 + 1, y, 0f, 0f, 7, 8, 14, 8);
            }
        }

        for (int i = 0; i < 3; i++) {
            int beeX = x + i * 9;
            int beeY = y + 10;

            guiGraphics.fill(beeX, beeY, beeX + 9, beeY + 9, 0xFF000000);

            if (i < bee) {
                guiGraphics.blit(BEE, beeX + 1, beeY + 1, 0f, 0f, 7, 7, 7, 7);
            } else {
                // Empty cells get a dark gray inner fill inside the black border.
                guiGraphics.fill(beeX + 1, beeY + 1, beeX + 8, beeY + 8, 0xFF282828);
            }
        }

    }

}
