// Stand-in for Minecraft 1.21.1 (not served here): only what the mod and the example call.
package net.minecraft.core;

public record Holder<T>(T value) {
    public boolean is(Holder<T> other) {
        return equals(other);
    }
}
