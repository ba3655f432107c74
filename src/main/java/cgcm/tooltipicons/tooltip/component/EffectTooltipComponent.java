/*
 * Lists mob effects one per 20-pixel row, with the 18-pixel effect icon on the left and text
 * starting 21 pixels in. The text is the effect name, and below it a gray line with the duration.
 * When an optional parallel list gives a chance under 1, that line also shows the chance as a
 * percentage. getWidth, renderText and renderImage walk the effects in the same order and share
 * the formatting helpers, so measured and drawn text agree.
 */
package cgcm.tooltipicons.tooltip.component;

import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.MobEffectTextureManager;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;

import org.joml.Matrix4f;

public class EffectTooltipComponent implements IconTooltipComponent {
    private final List<MobEffectInstance> effects;
    /**
     * Parallel to effects by index, or null for no chances. When present it needs at least as many
     * entries as effects, because get(i) is called for every effect index.
     */
    private final List<Float> chances;

    public EffectTooltipComponent(List<MobEffectInstance> effects) {
        this(effects, null);
    }

    public EffectTooltipComponent(List<MobEffectInstance> effects, List<Float> chances) {
        this.effects = effects;
        this.chances = chances;
    }

    public int getHeight() {
        return this.effects.size() * 20;
    }

    public int getWidth(Font font) {
        int width = 0;

        for (int i = 0; i < this.effects.size(); i++) {
            MobEffectInstance effect = this.effects.get(i);

            // 21 is the 18-pixel icon plus a 3-pixel gap, and the widest name or extra-info line
            // sets the width.
            width = Math.max(width, 21 + font.width(formatEffectName(effect)));
            Optional<MutableComponent> extraInfo = formatExtraInfo(effect, chances != null ? chances.get(i) : null);

            if (extraInfo.isPresent()) {
                width = Math.max(width, 21 + font.width(extraInfo.get()));
            }
        }

        return width;
    }

    public void renderText(Font font, int x, int y, Matrix4f mat, MultiBufferSource.BufferSource bufferSource) {
        for (int i = 0; i < this.effects.size(); i++) {
            MobEffectInstance effect = this.effects.get(i);
            Optional<MutableComponent> extraInfo = formatExtraInfo(effect, chances != null ? chances.get(i) : null);
            int lineY = y + i * 20;

            if (extraInfo.isPresent()) {
                font.drawInBatch(extraInfo.get(), x + 21, lineY + 10, -1, true, mat, bufferSource, Font.DisplayMode.NORMAL, 0, 15728880);
            } else {
                lineY += 5;
            }

            font.drawInBatch(formatEffectName(effect), x + 21, lineY, -1, true, mat, bufferSource, Font.DisplayMode.NORMAL, 0, 15728880);
        }
    }

    private MutableComponent formatEffectName(MobEffectInstance effect) {
        MutableComponent effectName = Component.translatable(effect.getDescriptionId());
        // Only amplifiers above 0 add a potency suffix; for example, amplifier 1 uses the
        // potion.potency.1 key.
        if (effect.getAmplifier() > 0) {
            effectName = Component.translatable("potion.withAmplifier", effectName, Component.translatable("potion.potency." + effect.getAmplifier()));
        }

        return effectName.withStyle(effect.getEffect().value().getCategory().getTooltipFormatting());
    }

    private Optional<MutableComponent> formatExtraInfo(MobEffectInstance effect, Float chance) {
        // A duration of 1 tick or less counts as no duration, and a chance of 1 or more is not
        // shown. Either can leave the row with only a name.
        boolean hasDuration = effect.getDuration() > 1;
        boolean showChance = chance != null && chance < 1;

        if (!hasDuration && !showChance) {
            return Optional.empty();
        }

        MutableComponent tooltip = Component.literal("");

        if (hasDuration) {
            tooltip.append(MobEffectUtil.formatDuration(effect, 1f, 20f));
        }

        if (showChance) {
            if (hasDuration) {
                tooltip.append(" - ");
            }

            // Floored rather than rounded: a chance of 0.5 gives 50%, and 0.999 gives 99%.
            int chancePercent = (int) Math.floor(chance * 100);
            tooltip.append(chancePercent + "%");
        }

        return Optional.of(tooltip.withStyle(ChatFormatting.GRAY));
    }

    @Override
    public void renderImage(Font font, int x, int y, GuiGraphics guiGraphics) {
        MobEffectTextureManager mobEffectTextureManager = Minecraft.getInstance().getMobEffectTextures();

        for (int i = 0; i < this.effects.size(); i++) {
            MobEffectInstance effect = this.effects.get(i);

            // Effects with showIcon false leave the icon area blank but keep their row.
            if (effect.showIcon()) {
                TextureAtlasSprite textureAtlasSprite = mobEffectTextureManager.get(effect.getEffect());
                guiGraphics.blit(x, y + i * 20, 0, 18, 18, textureAtlasSprite);
            }
        }

    }

}
