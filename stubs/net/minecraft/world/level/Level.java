// Stand-in for Minecraft's level: its side and its players.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level {
    public final boolean isClientSide;
    private final List<Player> players = new ArrayList<>();

    public Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public List<Player> players() {
        return players;
    }

    /**
     * A negative maxDistance matches no player here, while Minecraft treats it as no limit.
     */
    public Player getNearestPlayer(Entity entity, double maxDistance) {
        return players.stream().filter(player -> player.distanceTo(entity) <= maxDistance)
                .min(Comparator.comparingDouble(player -> player.distanceTo(entity))).orElse(null);
    }
}
