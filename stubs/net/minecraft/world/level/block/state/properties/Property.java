// Stand-in for Minecraft 1.21.1 (not served here): only what the mod and the example call.
package net.minecraft.world.level.block.state.properties;

import java.util.function.Function;

/** A block state property: its name, and how its value is read from the text it is stored as. */
public record Property<T>(String name, Function<String, T> parser) {
}
