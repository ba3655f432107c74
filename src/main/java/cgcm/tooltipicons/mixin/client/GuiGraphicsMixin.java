/*
 * Intercepts GuiGraphics tooltip rendering. When the tooltip carries an icon component, it turns
 * the text lines into client components, inserts the icon row after the first line, and draws the
 * list through the shadowed internal renderer instead of the vanilla path.
 */
package cgcm.tooltipicons.mixin.client;

import cgcm.tooltipicons.tooltip.component.IconTooltipComponent;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipPositioner;
import net.minecraft.client.gui.screens.inventory.tooltip.DefaultTooltipPositioner;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.tooltip.TooltipComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GuiGraphics.class)
public abstract class GuiGraphicsMixin {
    /**
     * Mixin binds this to the target class's own private method, so this empty body is not what
     * runs.
     */
    @Shadow
    private void renderTooltipInternal(Font font, List<ClientTooltipComponent> components, int mouseX, int mouseY, ClientTooltipPositioner positioner) {};

    /**
     * Runs at the start of the target method. Cancelling skips the vanilla body, so the tooltip is
     * not drawn twice.
     */
    @Inject(method = "renderTooltip(Lnet/minecraft/client/gui/Font;Ljava/util/List;Ljava/util/Optional;II)V", at = @At("HEAD"), cancellable = true)
    private void renderTooltip(Font font, List<Component> tooltips, Optional<TooltipComponent> iconTooltip, int mouseX, int mouseY, CallbackInfo ci) {

        if(iconTooltip.isPresent()) {
            // Any other tooltip component leaves ci uncancelled, so vanilla renders it.
            if(iconTooltip.get() instanceof IconTooltipComponent tooltipComponent) {
                // Each text line becomes one client component, in order. The insert at index 1
                // needs at least one line, because an empty list throws there.
                List<ClientTooltipComponent> components = tooltips.stream()
                        .map(Component::getVisualOrderText)
                        .map(ClientTooltipComponent::create)
                        .collect(Collectors.toList());

                // Place the icon row directly below the first tooltip line
                components.add(1, tooltipComponent);
                renderTooltipInternal(font, components, mouseX, mouseY, DefaultTooltipPositioner.INSTANCE);
                ci.cancel();
            }
        }
    }
}
