// Stand-in for Minecraft 1.21.1 (not served here): only what the mod and the example call.
package net.minecraft.client.gui.screens.inventory.tooltip;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.inventory.tooltip.TooltipComponent;

import org.joml.Matrix4f;

public interface ClientTooltipComponent {
    int getHeight();

    int getWidth(Font font);

    default void renderText(Font font, int x, int y, Matrix4f matrix, MultiBufferSource.BufferSource bufferSource) {
    }

    default void renderImage(Font font, int x, int y, GuiGraphics guiGraphics) {
    }

    static ClientTooltipComponent create(FormattedCharSequence text) {
        return new ClientTooltipComponent() {
            public int getHeight() {
                return 10;
            }

            public int getWidth(Font font) {
                return font.width(text.text());
            }

            public void renderText(Font font, int x, int y, Matrix4f matrix, MultiBufferSource.BufferSource bufferSource) {
                font.drawInBatch(text.text(), x, y, -1, true, matrix, bufferSource, Font.DisplayMode.NORMAL, 0, 15728880);
            }
        };
    }

    /** The game knows none of the mod's components, so it fails on them. */
    static ClientTooltipComponent create(TooltipComponent component) {
        // This stub throws for every component, whereas Minecraft maps its own ones, such as a
        // bundle's tooltip, to client components and throws only for unknown ones.
        throw new IllegalArgumentException("Unknown TooltipComponent");
    }
}
