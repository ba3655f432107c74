/*
 * Stacks several icon components vertically as one tooltip component, in the order given. Height
 * is the sum of the children's heights, and width is that of the widest child. Both render passes
 * draw each child at the running y and then advance by that child's height. Zero-height children,
 * such as an armor row with no defense, therefore take no space.
 */
package cgcm.tooltipicons.tooltip.component;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;

import org.joml.Matrix4f;

public class MultipleTooltipComponent implements IconTooltipComponent {
    private final IconTooltipComponent[] iconTooltips;

    public MultipleTooltipComponent(IconTooltipComponent... iconTooltips) {
        this.iconTooltips = iconTooltips;
    }

    @Override
    public int getHeight() {
        int height = 0;

        for (IconTooltipComponent iconTooltip : iconTooltips) {
            height += iconTooltip.getHeight();
        }

        return height;
    }

    @Override
    public int getWidth(Font font) {
        int width = 0;

        for (IconTooltipComponent iconTooltip : iconTooltips) {
            width = Math.max(width, iconTooltip.getWidth(font));
        }

        return width;
    }

    @Override
    public void renderText(Font font, int x, int y, Matrix4f mat, MultiBufferSource.BufferSource bufferSource) {
        for (IconTooltipComponent iconTooltip : iconTooltips) {
            iconTooltip.renderText(font, x, y, mat, bufferSource);

            // Must advance by the same getHeight used in renderImage and in this class's
            // getHeight, or text and images drift apart.
            y += iconTooltip.getHeight();
        }
    }

    @Override
    public void renderImage(Font font, int x, int y, GuiGraphics guiGraphics) {
        for (IconTooltipComponent iconTooltip : iconTooltips) {
            iconTooltip.renderImage(font, x, y, guiGraphics);

            y += iconTooltip.getHeight();
        }
    }

}
