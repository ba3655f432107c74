// Stand-in for Minecraft 1.21.1 (not served here): only what the mod and the example call.
package net.minecraft.world.item.component;

import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public record BlockItemStateProperties(Map<String, String> properties) {
    public static final BlockItemStateProperties EMPTY = new BlockItemStateProperties(Map.of());

    public <T> T get(Property<T> property) {
        String value = properties.get(property.name());
        return value == null ? null : property.parser().apply(value);
    }
}
