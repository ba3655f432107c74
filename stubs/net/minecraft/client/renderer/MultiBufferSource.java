// Stand-in for Minecraft 1.21.1 (not served here): only what the mod and the example call.
package net.minecraft.client.renderer;

import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public interface MultiBufferSource {
    void draw(String what, Matrix4f matrix, float x, float y, int width, int height);

    /** Records what is drawn as a line: what, where on screen (through the matrix), size. */
    class BufferSource implements MultiBufferSource {
        private final List<String> drawn;

        public BufferSource(List<String> drawn) {
            this.drawn = drawn;
        }

        public void draw(String what, Matrix4f matrix, float x, float y, int width, int height) {
            Vector3f at = matrix.transformPosition(new Vector3f(x, y, 0));
            Vector3f size = matrix.transformDirection(new Vector3f(width, height, 0));
            drawn.add(what + " at " + Math.round(at.x) + "," + Math.round(at.y) + " size " + Math.round(size.x) + "x" + Math.round(size.y));
        }
    }
}
