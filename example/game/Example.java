// The example: plays the game's part, run through a loader stand-in. It gives Minecraft a player, makes a handful of
// item stacks and hovers each as an inventory screen does, printing the item's name and what its tooltip drew.
package game;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.component.BlockItemStateProperties;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.block.ShulkerBoxBlock;

public class Example {
    public static void main(String[] args) {
        // Set before any hover. The stub player gives a base of 1.0 for attack damage and 0.0 for
        // any other attribute.
        Minecraft.getInstance().player = new LocalPlayer();
        // The effects are wrapped in holders because MobEffectInstance takes a holder, not the
        // effect itself.
        Holder<MobEffect> speed = new Holder<>(new MobEffect("speed", MobEffectCategory.BENEFICIAL));
        Holder<MobEffect> hunger = new Holder<>(new MobEffect("hunger", MobEffectCategory.HARMFUL));

        // The armor value 8 is passed to the item itself, not set as a component.
        hover("Diamond Chestplate", "+8 Armor", new ItemStack(new ArmorItem("diamond_chestplate", 8)));
        // The honey level is kept as the string "3"; BlockItemStateProperties.get turns it into a
        // typed value through the property's parser.
        hover("Bee Nest", "2 bees", new ItemStack(Items.BEE_NEST)
                .set(DataComponents.BEES, List.of("bee", "bee"))
                .set(DataComponents.BLOCK_STATE, new BlockItemStateProperties(Map.of("honey_level", "3"))));
        // The label's 6 is this modifier's 5 plus the 1.0 base that the stub player reports for
        // attack damage.
        hover("Iron Sword", "+6 Attack Damage", new ItemStack(new Item("iron_sword"))
                .set(DataComponents.ATTRIBUTE_MODIFIERS, new ItemAttributeModifiers(List.of(
                        new ItemAttributeModifiers.Entry(Attributes.ATTACK_DAMAGE, new AttributeModifier(5))))));
        // Amplifier 1 is level II. MobEffectUtil.formatDuration at scale 1 and 20 ticks per second
        // turns 1800 ticks into 90 seconds, shown as 1:30.
        hover("Potion of Swiftness", "Speed II", new ItemStack(new Item("potion"))
                .set(DataComponents.POTION_CONTENTS, new PotionContents(
                        Optional.of(new Holder<>(new Potion(new MobEffectInstance(speed, 1800, 1, true)))), List.of())));
        // Hunger lasts 600 ticks, which is 0:30 by the same formatting, and 0.8 is its chance.
        hover("Rotten Flesh", "Food", new ItemStack(new Item("rotten_flesh"))
                .set(DataComponents.FOOD, new FoodProperties(4, 0.8f, List.of(
                        new FoodProperties.PossibleEffect(new MobEffectInstance(hunger, 600, 0, true), 0.8f)))));
        // There is one stack per slot: 64 sticks, 3 diamonds and a single beehive, since the
        // one-argument constructor gives count 1.
        hover("Shulker Box", "3 stacks", new ItemStack(new BlockItem("shulker_box", new ShulkerBoxBlock()))
                .set(DataComponents.CONTAINER, new ItemContainerContents(List.of(
                        new ItemStack(new Item("stick"), 64), new ItemStack(new Item("diamond"), 3), new ItemStack(Items.BEEHIVE)))));
        // A stack with no components, to compare against the others.
        hover("Stick", "A plain item", new ItemStack(new Item("stick")));
    }

    /**
     * A fresh GuiGraphics for each call keeps drawn limited to this one tooltip.
     */
    private static void hover(String name, String line, ItemStack stack) {
        GuiGraphics guiGraphics = new GuiGraphics();
        // The mouse is at (8, 20). The stub positioner moves the tooltip 12 right and 12 up, so
        // the box starts at (20, 8).
        guiGraphics.renderTooltip(new Font(), List.of(Component.literal(name), Component.literal(line)), stack.getTooltipImage(), 8, 20);
        System.out.println("== " + name);
        // Lines print in draw order: the vanilla marker, the box, then each text line and image
        // from top to bottom.
        guiGraphics.drawn.forEach(System.out::println);
    }
}
