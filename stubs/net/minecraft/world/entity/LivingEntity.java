// Stand-in for Minecraft's living entity: attributes and health.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<Attributes, AttributeInstance> attributes = new EnumMap<>(Attributes.class);
    private float health;

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
        attributes.put(Attributes.SCALE, new AttributeInstance(1.0));
        attributes.put(Attributes.MAX_HEALTH, new AttributeInstance(type.maxHealth));
        if (type.attackDamage != null) {
            attributes.put(Attributes.ATTACK_DAMAGE, new AttributeInstance(type.attackDamage));
        }
        health = getMaxHealth();
    }

    public AttributeInstance getAttribute(Attributes attribute) {
        return attributes.get(attribute);
    }

    /**
     * Reads only the base value; Minecraft's getMaxHealth includes attribute modifiers.
     */
    public float getMaxHealth() {
        return (float) getAttribute(Attributes.MAX_HEALTH).getBaseValue();
    }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, getMaxHealth()));
    }

    public float getHealth() {
        return health;
    }
}
