// Stand-in for Minecraft 1.21.1 (not served here): only what the mod and the example call.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;

import org.joml.Matrix4f;

/** Measures each character 6 wide and 9 high; draws nothing, records each text as a line. */
public class Font {
    public enum DisplayMode { NORMAL }

    public int width(String text) {
        return text.length() * 6;
    }

    public int width(Component text) {
        return width(text.getString());
    }

    public void drawInBatch(Component text, float x, float y, int color, boolean shadow, Matrix4f matrix, MultiBufferSource buffer, DisplayMode mode, int backgroundColor, int light) {
        buffer.draw("text \"" + text.getString() + "\"" + (text.getStyle() == null ? "" : " " + text.getStyle()), matrix, x, y, width(text), 9);
    }
}
