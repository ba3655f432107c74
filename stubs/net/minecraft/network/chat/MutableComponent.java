// Stand-in for Minecraft 1.21.1 (not served here): only what the mod and the example call.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final StringBuilder text;
    private ChatFormatting style;

    MutableComponent(String text) {
        this.text = new StringBuilder(text);
    }

    /**
     * This flattens the component to plain text and drops its style; Minecraft keeps it as a
     * styled sibling.
     */
    public MutableComponent append(Component component) {
        return append(component.getString());
    }

    public MutableComponent append(String string) {
        text.append(string);
        return this;
    }

    public MutableComponent withStyle(ChatFormatting style) {
        this.style = style;
        return this;
    }

    public String getString() {
        return text.toString();
    }

    public ChatFormatting getStyle() {
        return style;
    }

    public String toString() {
        return getString();
    }
}
