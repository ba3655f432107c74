// Stand-in for Minecraft 1.21.1 (not served here): only what the mod and the example call.
package net.minecraft.world.item;

public class Items {
    public static final Item BEEHIVE = new Item("beehive");
    public static final Item BEE_NEST = new Item("bee_nest");
}
