// Stand-in for NeoForge's event posted before a mob joins the level.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.neoforged.bus.api.Event;

public class FinalizeSpawnEvent extends Event {
    private final Mob entity;
    private final MobSpawnType spawnType;
    private boolean spawnCancelled;

    public FinalizeSpawnEvent(Mob entity, MobSpawnType spawnType) {
        this.entity = entity;
        this.spawnType = spawnType;
    }

    /**
     * Typed as Entity here; NeoForge's spawn events return the Mob.
     */
    public Entity getEntity() {
        return entity;
    }

    public MobSpawnType getSpawnType() {
        return spawnType;
    }

    public void setSpawnCancelled(boolean spawnCancelled) {
        this.spawnCancelled = spawnCancelled;
    }

    public boolean isSpawnCancelled() {
        return spawnCancelled;
    }
}
