// Stand-in for Minecraft's animal.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * Concrete here; Minecraft's Animal is abstract.
 */
public class Animal extends Mob {
    public Animal(EntityType<?> type, Level level) {
        super(type, level);
    }
}
