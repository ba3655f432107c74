package cgcm.tooltipicons.mixin.client;

import cgcm.tooltipicons.tooltip.component.IconTooltipComponent;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5632;
import net.minecraft.class_5684;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_437.class)
public abstract class ScreenMixin {
    @Shadow
    private void method_32633(class_4587 poseStack, List<class_5684> components, int mouseX, int mouseY) {};

    @Inject(method = "renderTooltip(Lcom/mojang/blaze3d/vertex/PoseStack;Ljava/util/List;Ljava/util/Optional;II)V", at = @At("HEAD"), cancellable = true)
    private void renderTooltip(class_4587 poseStack, List<class_2561> tooltips, Optional<class_5632> iconTooltip, int mouseX, int mouseY, CallbackInfo ci) {

        if(iconTooltip.isPresent()) {
            if(iconTooltip.get() instanceof IconTooltipComponent tooltipComponent) {
                List<class_5684> components = tooltips.stream()
                        .map(class_2561::method_30937)
                        .map(class_5684::method_32662)
                        .collect(Collectors.toList());

                // Place the icon row directly below the first tooltip line
                components.add(1, tooltipComponent);
                method_32633(poseStack, components, mouseX, mouseY);
                ci.cancel();
            }
        }
    }
}
