// Stand-in for Minecraft's player: survival or creative.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final boolean creative;

    public Player(Level level, boolean creative) {
        super(EntityType.PLAYER, level);
        this.creative = creative;
        // Joins the level's player list on construction, unlike Minecraft's Player.
        level.players().add(this);
    }

    public boolean isCreative() {
        return creative;
    }
}
