/*
 * Calls TooltipManager.getTooltipComponent on hand-built stacks and checks the draw calls its icon
 * tooltip records, plus how Config reads, clamps and rewrites tooltipicons.json. Config is static
 * state: start loads it from an empty temp dir, which leaves the defaults written there, and
 * restoreConfig reloads that dir after each test so that one test's config() call never carries
 * over. The helpers build stacks by setting data components on stub items. draw renders both text
 * and image into one list, so assertions read positions and sizes straight from the recorded
 * lines.
 */
package cgcm.tooltipicons;

import cgcm.tooltipicons.config.Config;
import cgcm.tooltipicons.tooltip.component.IconTooltipComponent;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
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

import org.joml.Matrix4f;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TooltipTest {
    /**
     * The category sets the text colour in these tests: the beneficial speed is drawn BLUE and the
     * harmful poison RED.
     */
    static final Holder<MobEffect> SPEED = new Holder<>(new MobEffect("speed", MobEffectCategory.BENEFICIAL));
    static final Holder<MobEffect> POISON = new Holder<>(new MobEffect("poison", MobEffectCategory.HARMFUL));
    /**
     * Single quotes keep the literal readable, and config() swaps them for double quotes before
     * writing. Comparisons parse both sides as JSON, so spacing and key order in the written file
     * do not matter.
     */
    static final String DEFAULTS = "{'ArmorTooltip': true, 'DamageTooltip': true, 'BeeHiveTooltip': true, 'EffectTooltip': true, "
            + "'FoodTooltip': true, 'ShulkerBoxTooltip': {'Enabled': true, 'Scale': 0.8}}";
    /**
     * This dir is empty when start loads from it, and the defaults are found written there
     * afterwards; dir, by contrast, is fresh for each test.
     */
    @TempDir
    static Path defaults;
    @TempDir
    Path dir;

    @BeforeAll
    static void start() {
        // The damage tooltip adds the player's base attack damage, which the stub player reports
        // as 1.0, so the player is set before any test draws.
        Minecraft.getInstance().player = new LocalPlayer();
        Config.load(defaults);
    }

    @AfterEach
    void restoreConfig() {
        // Config holds static state, so without this reload a test that calls config() would
        // change what later tests see.
        Config.load(defaults);
    }

    static <T> ItemStack stack(DataComponentType<T> type, T value) {
        return new ItemStack(new Item("test")).set(type, value);
    }

    static ItemStack sword(double amount) {
        return stack(DataComponents.ATTRIBUTE_MODIFIERS, new ItemAttributeModifiers(List.of(
                new ItemAttributeModifiers.Entry(Attributes.ATTACK_DAMAGE, new AttributeModifier(amount)))));
    }

    static ItemStack food(int nutrition, float saturation, FoodProperties.PossibleEffect... effects) {
        return stack(DataComponents.FOOD, new FoodProperties(nutrition, saturation, List.of(effects)));
    }

    static ItemStack shulkerBox(int stacks) {
        ItemStack box = new ItemStack(new BlockItem("shulker_box", new ShulkerBoxBlock()));
        // Each slot holds 64 sticks, so shulkerBox(10) draws ten "item 64 stick" lines.
        return box.set(DataComponents.CONTAINER, new ItemContainerContents(Collections.nCopies(stacks, new ItemStack(new Item("stick"), 64))));
    }

    static ItemStack potion(MobEffectInstance effect, MobEffectInstance custom) {
        return stack(DataComponents.POTION_CONTENTS, new PotionContents(Optional.of(new Holder<>(new Potion(effect))), List.of(custom)));
    }

    static ItemStack hive(int bees, String honeyLevel) {
        return new ItemStack(Items.BEEHIVE).set(DataComponents.BEES, Collections.nCopies(bees, "bee"))
                .set(DataComponents.BLOCK_STATE, new BlockItemStateProperties(Map.of("honey_level", honeyLevel)));
    }

    /**
     * Gives one stack for each tooltip kind, used to check that turning every option off leaves
     * all six without an icon tooltip.
     */
    static List<ItemStack> oneOfEach() {
        return List.of(new ItemStack(new ArmorItem("chestplate", 8)), hive(1, "1"), sword(5),
                potion(new MobEffectInstance(SPEED, 200, 0, true), new MobEffectInstance(POISON, 200, 0, true)),
                food(4, 2), shulkerBox(1));
    }

    /** What the item's icon tooltip draws at 0,0, a line a draw call; null when it gets none. */
    static List<String> draw(ItemStack stack) {
        // The tests expect every component given back to be an IconTooltipComponent; any other
        // kind fails this cast with a ClassCastException.
        Optional<IconTooltipComponent> tooltip = TooltipManager.getTooltipComponent(stack).map(IconTooltipComponent.class::cast);
        if (tooltip.isEmpty()) {
            return null;
        }
        GuiGraphics guiGraphics = new GuiGraphics();
        // renderText runs before renderImage and both add to the same list, so text lines come
        // first, which is why several tests find a text at index 0.
        tooltip.get().renderText(new Font(), 0, 0, new Matrix4f(), new MultiBufferSource.BufferSource(guiGraphics.drawn));
        tooltip.get().renderImage(new Font(), 0, 0, guiGraphics);
        return guiGraphics.drawn;
    }

    /**
     * Matches substrings, so "food_full" would also count food_full_hunger lines; callers add "
     * at" to tell them apart.
     */
    static long count(List<String> lines, String part) {
        return lines.stream().filter(line -> line.contains(part)).count();
    }

    void config(String json) throws IOException {
        Files.writeString(dir.resolve("tooltipicons.json"), json.replace('\'', '"'));
        // The file is written and then loaded, so reading it back afterwards shows what Config
        // wrote in its place.
        Config.load(dir);
    }

    String configFile() throws IOException {
        return Files.readString(dir.resolve("tooltipicons.json"));
    }

    @Test
    void configIsWrittenReadClampedAndWrittenBack() throws IOException {
        assertEquals(JsonParser.parseString(DEFAULTS), JsonParser.parseString(Files.readString(defaults.resolve("tooltipicons.json"))));

        // Replacing every true with false also turns off ShulkerBoxTooltip.Enabled, so no option
        // is left on.
        config(DEFAULTS.replace("true", "false"));
        oneOfEach().forEach(stack -> assertNull(draw(stack)));

        // A scale of 9 is clamped to 1.5, and the file holds the clamped value afterwards, not 9.
        config(DEFAULTS.replace("0.8", "9"));
        assertEquals(1.5f, Config.SHULKER_SCALE.get());
        JsonElement inForce = JsonParser.parseString(DEFAULTS.replace("0.8", "1.5"));
        assertEquals(inForce, JsonParser.parseString(configFile()));

        // A wrong value type here, and broken JSON below, both leave the file holding the settings
        // from the load before.
        config("{'ArmorTooltip': 'no'}");
        assertEquals(inForce, JsonParser.parseString(configFile()));
        config("{'ArmorTooltip': false,");
        assertEquals(inForce, JsonParser.parseString(configFile()));
    }

    @Test
    void armorShowsFullAndHalfSprites() {
        // Armor 5 gives two full sprites for 4 points and a half sprite for the last one, spaced 8
        // apart though each is 9 wide.
        assertEquals(List.of("sprite minecraft:hud/armor_full at 0,0 size 9x9", "sprite minecraft:hud/armor_full at 8,0 size 9x9",
                "sprite minecraft:hud/armor_half at 16,0 size 9x9"), draw(new ItemStack(new ArmorItem("helmet", 5))));
    }

    @Test
    void beeHiveFillsHoneyJarsAndBees() {
        // Honey level 3 fills three jars (uv 7,0) and leaves two empty (uv 0,0), five in all; two
        // bees give two bee icons.
        List<String> lines = draw(hive(2, "3"));
        assertEquals(3, count(lines, "honey_jar.png uv 7,0"));
        assertEquals(2, count(lines, "honey_jar.png uv 0,0"));
        assertEquals(2, count(lines, "bee.png"));
        assertEquals(1, count(lines, "fill ff282828 at 19,11"));
    }

    @Test
    void damageAddsThePlayersBaseDamage() {
        // Damage 5 plus the stub player's base 1.0 gives 6, expected as three blits of each sword
        // region, with the last filled one at x 20.
        List<String> lines = draw(sword(5));
        assertEquals(3, count(lines, "uv 0,0"));
        assertEquals(3, count(lines, "uv 10,0"));
        assertTrue(lines.get(5).endsWith("uv 10,0 at 20,0 size 10x10"));
    }

    @Test
    void damageShowsHalfSwordsAndAPlusPastForty() {
        // Damage 6 plus base 1 gives 7, so the fourth sword, at x 30, is cut to 7 of its 10 px
        // width as a half.
        assertEquals("blit tooltipicons:textures/gui/icon/sword_icon.png uv 10,0 at 30,0 size 7x10", draw(sword(6)).get(7));
        // 44 plus 1 is 45, which is past forty: twenty filled swords are drawn and a "+" text
        // follows them at x 201. At -1 the total is 0, which gets no tooltip at all.
        List<String> lines = draw(sword(44));
        assertEquals("text \"+\" at 201,1 size 6x9", lines.get(0));
        assertEquals(20, count(lines, "uv 10,0"));
        assertNull(draw(sword(-1)));
    }

    @Test
    void potionListsItsAndCustomEffects() {
        // 1800 ticks at 20 a second is 90 s, shown as 1:30, and amplifier 1 appears as potency.1.
        // The one-tick custom poison gets a name line but no time line, and its row starts 20 px
        // lower. The stub Font makes widths 6 per character, for example 4 × 6 = 24 for "1:30".
        assertEquals(List.of("text \"1:30\" GRAY at 21,10 size 24x9",
                "text \"potion.withAmplifier[effect.minecraft.speed, potion.potency.1]\" BLUE at 21,0 size 372x9",
                "text \"effect.minecraft.poison\" RED at 21,25 size 138x9",
                "blit minecraft:mob_effect/speed at 0,0 size 18x18", "blit minecraft:mob_effect/poison at 0,20 size 18x18"),
                draw(potion(new MobEffectInstance(SPEED, 1800, 1, true), new MobEffectInstance(POISON, 1, 0, true))));
    }

    @Test
    void foodShowsShanksOverSaturation() {
        // Nutrition 5 gives two full shanks and a half one in the third slot at x 18, over three
        // empty backgrounds; the saturation bar blit is the fifth line, at x 9 and 5 px wide.
        List<String> lines = draw(food(5, 3));
        assertEquals(3, count(lines, "food_empty"));
        assertEquals(2, count(lines, "food_full at"));
        assertTrue(lines.get(4).endsWith("saturation_bar.png uv 0,0 at 9,0 size 5x9"));
        assertTrue(lines.get(7).startsWith("sprite minecraft:hud/food_half at 18,0"));
    }

    @Test
    void foodWithHarmfulEffectsShowsHungerAndChances() throws IOException {
        // A harmful possible effect switches the shank to its hunger sprite. Poison's 100 ticks
        // are 5 s, shown with its 60% chance, while speed, with a chance of 1 and one tick, shows
        // only its name.
        ItemStack food = food(2, 0, new FoodProperties.PossibleEffect(new MobEffectInstance(POISON, 100, 0, true), 0.6f),
                new FoodProperties.PossibleEffect(new MobEffectInstance(SPEED, 1, 0, true), 1f));
        List<String> lines = draw(food);
        assertEquals(1, count(lines, "food_full_hunger"));
        assertEquals("text \"0:05 - 60%\" GRAY at 21,21 size 60x9", lines.get(0));
        assertEquals("text \"effect.minecraft.speed\" BLUE at 21,36 size 132x9", lines.get(2));

        // With effects turned off, only the shank sprites remain, and they are still the hunger
        // kind.
        config(DEFAULTS.replace("'EffectTooltip': true", "'EffectTooltip': false"));
        assertEquals(List.of("sprite minecraft:hud/food_empty at 0,0 size 9x9", "sprite minecraft:hud/food_full_hunger at 0,0 size 9x9"), draw(food));
    }

    @Test
    void shulkerBoxShowsRowsOfNine() {
        // Ten stacks make one full row of nine and a second row of one, so two backgrounds are
        // filled; an empty box gets no tooltip.
        List<String> lines = draw(shulkerBox(10));
        assertEquals(List.of("fill ffc6c6c6 at 0,0 size 133x18", "fill ffc6c6c6 at 0,16 size 18x18"), lines.stream().filter(line -> line.startsWith("fill")).toList());
        assertEquals(10, count(lines, "item 64 stick"));
        assertNull(draw(shulkerBox(0)));
    }

    @Test
    void firstRegisteredTooltipWins() {
        // This armor item also carries attack-damage modifiers, yet only its single armor sprite
        // is drawn, with no sword row.
        ItemStack armor = new ItemStack(new ArmorItem("chestplate", 2))
                .set(DataComponents.ATTRIBUTE_MODIFIERS, sword(5).get(DataComponents.ATTRIBUTE_MODIFIERS));
        assertEquals(List.of("sprite minecraft:hud/armor_full at 0,0 size 9x9"), draw(armor));
    }
}
