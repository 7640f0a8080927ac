/*
 * Exercises the mod's event handlers through ExampleGame: each test posts spawn, damage, drop,
 * placement or client setup events on a bus joined with the mod, then checks the resulting mobs,
 * counts or log text. Animal sizes are random and stored in each mob's persistent data under
 * sizeMultiplier. spawnCow therefore retries until a size fits, and each expectation is computed
 * from the stored size. Log text is checked by redirecting System.err around the action.
 */
package anti.monsters.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleGame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import org.junit.jupiter.api.Test;

class NaturalMobsTest {
    /**
     * JUnit creates a new instance per test method, so each test starts with its own bus and an
     * empty level.
     */
    private final IEventBus bus = ExampleGame.joinMod();
    private final Level level = new Level(false);

    private static float size(Mob mob) {
        // Reads 0 for a mob the mod never sized, since the stub tag gives 0 for a missing key.
        return mob.getPersistentData().getFloat("sizeMultiplier");
    }

    // Sizes are random: spawns cows until one's size is wanted, within a bound.
    private Mob spawnCow(Level in, Predicate<Float> wanted) {
        // Up to 1000 spawns, so a predicate no size can meet fails the test instead of looping
        // forever.
        for (int i = 0; i < 1000; i++) {
            Mob cow = ExampleGame.spawn(bus, in, EntityType.COW, MobSpawnType.NATURAL);
            if (wanted.test(size(cow))) {
                return cow;
            }
        }
        throw new AssertionError("no cow of the wanted size");
    }

    // What the mod logs while the action runs.
    private static String log(Runnable action) {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        action.run();
        System.setErr(err);
        return out.toString();
    }

    @Test
    void listedHostilesAreBlockedForNaturalSpawnerAndPatrolSpawnsOnly() {
        for (MobSpawnType blocked : List.of(MobSpawnType.NATURAL, MobSpawnType.SPAWNER, MobSpawnType.PATROL)) {
            // All three reasons must be cancelled for a zombie, while a spawn egg below still
            // yields one.
            assertNull(ExampleGame.spawn(bus, level, EntityType.ZOMBIE, blocked));
        }
        assertNotNull(ExampleGame.spawn(bus, level, EntityType.ZOMBIE, MobSpawnType.SPAWN_EGG));
        assertNotNull(ExampleGame.spawn(bus, level, EntityType.SPIDER, MobSpawnType.NATURAL));
    }

    @Test
    void animalsGetOneRandomSizeForScaleHealthAndDamage() {
        // Created without the spawn event, so it keeps the type's unscaled health and damage as
        // the baseline.
        Mob fresh = EntityType.HOGLIN.create(level);
        Mob hoglin = ExampleGame.spawn(bus, level, EntityType.HOGLIN, MobSpawnType.NATURAL);
        float size = size(hoglin);
        assertTrue(size >= 0.5f && size <= 2.0f);
        assertEquals(size, hoglin.getAttribute(Attributes.SCALE).getBaseValue(), 1e-6);
        // Health scales linearly and the mob starts full: a 40-health hoglin at size 1.5 gets 60
        // max and 60 current.
        assertEquals(fresh.getMaxHealth() * size, hoglin.getMaxHealth(), 1e-4);
        assertEquals(hoglin.getMaxHealth(), hoglin.getHealth());
        // Damage scales more gently: 6.0 at size 1.5 gives 6.0 * (0.8 + 0.3) = 6.6, and at size
        // 0.5 gives 5.4.
        double damage = fresh.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() * (0.8 + 0.2 * size);
        assertEquals(damage, hoglin.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue(), 1e-6);

        Mob cow = ExampleGame.spawn(bus, level, EntityType.COW, MobSpawnType.NATURAL);
        assertEquals(size(cow), cow.getAttribute(Attributes.SCALE).getBaseValue(), 1e-6);
    }

    @Test
    void largeAnimalsTargetTheNearestSurvivalPlayerOnSpawnAndSmallOnesNobody() {
        Player player = new Player(level, false);
        Mob large = spawnCow(level, size -> size > 1.0f);
        assertSame(player, large.getTarget());
        assertTrue(large.isAggressive());
        assertNull(spawnCow(level, size -> size < 1.0f).getTarget());

        Level creativeOnly = new Level(false);
        new Player(creativeOnly, true);
        assertNull(spawnCow(creativeOnly, size -> size > 1.0f).getTarget());
    }

    @Test
    void aPlayersHitTurnsLargeAnimalsOnTheAttackerAndCalmsSmallOnes() {
        Mob large = spawnCow(level, size -> size > 1.0f);
        Mob small = spawnCow(level, size -> size < 1.0f);
        Player player = new Player(level, false);
        ExampleGame.hit(bus, large, player);
        assertSame(player, large.getTarget());
        assertTrue(large.isAggressive());

        small.setTarget(player);
        // Damage with no attacking entity leaves the current target as it was.
        ExampleGame.hit(bus, small, null);
        assertSame(player, small.getTarget());
        ExampleGame.hit(bus, small, player);
        assertNull(small.getTarget());
    }

    @Test
    void lootCountsScaleWithTheAnimalsSize() {
        // Skips sizes whose scaled count rounds back to 3, so a change shows: size 1.5 gives
        // round(4.5) = 5 items, size 0.6 gives round(1.8) = 2.
        Mob cow = spawnCow(level, size -> Math.round(3 * size) != 3);
        assertEquals(Math.max(1, Math.round(3 * size(cow))), ExampleGame.die(bus, cow, 3));
        // A cow made without the spawn event has no stored size, so it reads 0, and its drop count
        // stays 3.
        assertEquals(3, ExampleGame.die(bus, EntityType.COW.create(level), 3));
    }

    @Test
    void onlyAPlayerPlacingASpawnerIsCancelled() {
        Player player = new Player(level, false);
        assertFalse(ExampleGame.place(bus, player, Blocks.SPAWNER));
        assertTrue(ExampleGame.place(bus, player, Blocks.STONE));
        assertTrue(ExampleGame.place(bus, null, Blocks.SPAWNER));
    }

    @Test
    void anAllowedAnimalSpawnIsLoggedAsANightSpawn() {
        String log = log(() -> ExampleGame.spawn(bus, level, EntityType.COW, MobSpawnType.NATURAL));
        assertTrue(log.contains("Night spawn allowed for animal: Cow"), log);
    }

    @Test
    void theClientRegistersItsConfigScreenAndLogsTheUserOnSetup() {
        // The screen comes from the IConfigScreenFactory the mod registers on its container;
        // startClient throws if none is registered.
        String log = log(() -> assertInstanceOf(ConfigurationScreen.class, ExampleGame.startClient("Steve", bus)));
        assertTrue(log.contains("MINECRAFT NAME >> Steve"), log);
    }
}
