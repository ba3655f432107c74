/*
 * Draws attack damage as sword icons, two points per icon, with a partly drawn last icon for a
 * remainder and a '+' when damage exceeds 40.
 */
package cgcm.tooltipicons.tooltip.component;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class DamageTooltipComponent implements IconTooltipComponent {
    private static final ResourceLocation SWORD_ICON = ResourceLocation.fromNamespaceAndPath("tooltipicons", "textures/gui/icon/sword_icon.png");

    private final double damage;
    private static final double MAX = 40;

    public DamageTooltipComponent(double damage) {
        this.damage = damage;
    }

    public int getHeight() {
        return damage > 0 ? 12 : 0;
    }

    public int getWidth(Font font) {
        double d = damage;
        int width = 0;
        // Above MAX the row is clamped to 20 icons, and the width gains the '+' plus a one-pixel
        // gap.
        if (d > MAX) {
            d = MAX;
            width += font.width("+") + 1;
        }

        width += (int) (Math.ceil(d / 2) * 10);

        return width;
    }

    public void renderImage(Font font, int x, int y, GuiGraphics guiGraphics) {
        int i;
        double decimal;
        double d = damage;
        if (d > MAX) {
            d = MAX;
            guiGraphics.drawString(font, "+", x + (int) ((d / 2) * 10) + 1, y + 1, 0xFFFFFFFF);
        }
        
        // Background frames (u = 0) fill every slot, and filled frames (u = 10) are drawn over
        // them. For 7 damage this gives four backgrounds and three full icons, then at x + 30 a
        // slice 5 + (int)(4 * 0.5) = 7 pixels wide.
        for (i = 0; i < (d / 2); i++) {
            guiGraphics.blit(SWORD_ICON, x + i * 10, y, 0f, 0f, 10, 10, 20, 10);
        }

        for (i = 0; i < (int) d / 2; i++) {
            guiGraphics.blit(SWORD_ICON, x + i * 10, y, 10f, 0f, 10, 10, 20, 10);
        }

        decimal = (d / 2) % 1;
        if (decimal != 0) {
            guiGraphics.blit(SWORD_ICON, x + i * 10, y, 10f, 0f, 5 + (int) (4 * decimal), 10, 20, 10);
        }
    }

}
