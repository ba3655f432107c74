// Stand-in for Minecraft 1.21.1 (not served here): only what the mod and the example call.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.Property;

public class BeehiveBlock extends Block {
    public static final Property<Integer> HONEY_LEVEL = new Property<>("honey_level", Integer::valueOf);
}
