// Stand-in for Minecraft's blocks: the spawner and one other.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block SPAWNER = new Block();
    public static final Block STONE = new Block();
}
