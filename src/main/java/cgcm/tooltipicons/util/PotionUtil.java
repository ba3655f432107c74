/*
 * Gathers the mob effects an item stack carries through its potion contents, joining the base
 * potion type's effects with any custom effects.
 */
package cgcm.tooltipicons.util;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;

public class PotionUtil {
    public static List<MobEffectInstance> getAllMobEffects(ItemStack itemStack){
        // Stacks without the component fall back to the empty contents, so they take the
        // no-potion-type path below.
        PotionContents potionContents = itemStack.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY);

        Optional<Holder<Potion>> possibleTypeHolderedPotion = potionContents.potion();
        List<MobEffectInstance> customEffects = potionContents.customEffects();

        if(possibleTypeHolderedPotion.isEmpty()){
            return customEffects;
        }
        List<MobEffectInstance> typeEffects = possibleTypeHolderedPotion.get().value().getEffects();

        // Type effects come first; with no custom effects, the type's own list is returned without
        // copying.
        return customEffects.isEmpty() ? typeEffects : Stream.concat(typeEffects.stream(), customEffects.stream()).toList();
    }
}
