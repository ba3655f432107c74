// Stand-in for Minecraft 1.21.1 (not served here): only what the mod and the example call.
package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.ChatFormatting;
import net.minecraft.util.FormattedCharSequence;

/** With no language file, a translatable component reads as its key followed by its arguments. */
public interface Component {
    String getString();

    ChatFormatting getStyle();

    static MutableComponent literal(String text) {
        return new MutableComponent(text);
    }

    static MutableComponent translatable(String key, Object... args) {
        return literal(args.length == 0 ? key : key + Arrays.toString(args));
    }

    default FormattedCharSequence getVisualOrderText() {
        return new FormattedCharSequence(this);
    }
}
