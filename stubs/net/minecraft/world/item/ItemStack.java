// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class ItemStack {
    private final String name;
    private int count;

    /**
     * Takes a name where Minecraft's ItemStack takes an item.
     */
    public ItemStack(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Component getHoverName() {
        return Component.literal(name);
    }
}
