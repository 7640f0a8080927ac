// Stand-in for Minecraft's mob: a target and an aggressive flag.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    private LivingEntity target;
    private boolean aggressive;

    public Mob(EntityType<?> type, Level level) {
        super(type, level);
    }

    /**
     * Stores the target directly, while NeoForge's Mob first posts a cancellable target-change
     * event.
     */
    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    public LivingEntity getTarget() {
        return target;
    }

    public void setAggressive(boolean aggressive) {
        this.aggressive = aggressive;
    }

    public boolean isAggressive() {
        return aggressive;
    }
}
