/*
 * Lets a mod-supplied tooltip image replace the stack's own. Before getTooltipImage's body runs,
 * TooltipManager is asked about this stack, and a present result is returned at once; an empty
 * result lets the original method run.
 */
package cgcm.tooltipicons.mixin.client;

import cgcm.tooltipicons.TooltipManager;

import java.util.Optional;

import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemStack.class)
public abstract class ItemStackMixin {
    @Inject(method = "getTooltipImage", at = @At("HEAD"), cancellable = true)
    private void getTooltipImage(CallbackInfoReturnable<Optional<TooltipComponent>> cir) {
        // The cast through Object lets the mixin treat itself as the ItemStack it is merged into.
        Optional<TooltipComponent> iconTooltip = TooltipManager.getTooltipComponent((ItemStack) (Object) this);

        if(iconTooltip.isPresent()) {
            cir.setReturnValue(iconTooltip);
        }
    }
}
