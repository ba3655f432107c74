// Stand-in for Minecraft 1.21.1 (not served here): only what the mod and the example call.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipPositioner;
import net.minecraft.client.gui.screens.inventory.tooltip.DefaultTooltipPositioner;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

import org.joml.Vector2ic;

/** Draws nothing: each draw call becomes one line in {@code drawn} (what, where on screen, size). */
public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();
    private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource(drawn);

    public PoseStack pose() {
        return pose;
    }

    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        draw("blit " + texture + " uv " + (int) u + "," + (int) v, x, y, width, height);
    }

    public void blit(int x, int y, int blitOffset, int width, int height, TextureAtlasSprite sprite) {
        draw("blit " + sprite.name(), x, y, width, height);
    }

    public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
        draw("sprite " + sprite, x, y, width, height);
    }

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        draw("fill " + Integer.toHexString(color), minX, minY, maxX - minX, maxY - minY);
    }

    public void drawString(Font font, String text, int x, int y, int color) {
        font.drawInBatch(Component.literal(text), x, y, color, true, pose.matrix(), bufferSource, Font.DisplayMode.NORMAL, 0, 15728880);
    }

    public void renderItem(ItemStack stack, int x, int y) {
        draw("item " + stack, x, y, 16, 16);
    }

    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
        draw("decorations " + stack, x, y, 16, 16);
    }

    public void renderTooltip(Font font, List<Component> lines, Optional<TooltipComponent> image, int mouseX, int mouseY) {
        List<ClientTooltipComponent> components = lines.stream()
                .map(Component::getVisualOrderText)
                .map(ClientTooltipComponent::create)
                .collect(Collectors.toList());
        // The image is appended after all text lines; Minecraft 1.21.1 inserts it at index 1, just
        // under the first line.
        image.ifPresent(tooltip -> components.add(ClientTooltipComponent.create(tooltip)));
        drawn.add("vanilla tooltip");
        renderTooltipInternal(font, components, mouseX, mouseY, DefaultTooltipPositioner.INSTANCE);
    }

    private void renderTooltipInternal(Font font, List<ClientTooltipComponent> components, int mouseX, int mouseY, ClientTooltipPositioner positioner) {
        int width = components.stream().mapToInt(component -> component.getWidth(font)).max().orElse(0);
        // Heights are summed with no gap; Minecraft adds 2 pixels below the first line when more
        // components follow.
        int height = components.stream().mapToInt(ClientTooltipComponent::getHeight).sum();
        // The tooltip is placed from the mouse alone; Minecraft's positioner also gets screen and
        // tooltip size to keep the box on screen.
        Vector2ic at = positioner.positionTooltip(mouseX, mouseY);
        draw("tooltip", at.x(), at.y(), width, height);

        int y = at.y();
        for (ClientTooltipComponent component : components) {
            component.renderText(font, at.x(), y, pose.matrix(), bufferSource);
            component.renderImage(font, at.x(), y, this);
            y += component.getHeight();
        }
    }

    private void draw(String what, int x, int y, int width, int height) {
        bufferSource.draw(what, pose.matrix(), x, y, width, height);
    }
}
