// Stand-in for Minecraft's NBT tag: floats by key.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Float> floats = new HashMap<>();

    public float getFloat(String key) {
        return floats.getOrDefault(key, 0f);
    }

    public void putFloat(String key, float value) {
        floats.put(key, value);
    }
}
