// Stand-in for the game: loads the mod, joins it to the event bus and plays a session.
package example;

import anti.monsters.mod.AnimalBehaviorHandler;
import anti.monsters.mod.AnimalLootHandler;
import anti.monsters.mod.AntiMonsters;
import anti.monsters.mod.AntiMonstersClient;
import anti.monsters.mod.MobSpawnHandler;
import anti.monsters.mod.NightSpawningHandler;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class ExampleGame {
    // Registers the mod's subscribers in name order, as a scan of the jar lists them.
    public static IEventBus joinMod() {
        IEventBus bus = BusBuilder.builder().build();
        for (Class<?> subscriber : List.of(AnimalBehaviorHandler.class, AnimalLootHandler.class,
                AntiMonstersClient.class, MobSpawnHandler.class, NightSpawningHandler.class)) {
            bus.register(subscriber);
        }
        return bus;
    }

    // Spawns the mob 3 blocks from the origin; null when the spawn is cancelled.
    public static Mob spawn(IEventBus bus, Level level, EntityType<?> type, MobSpawnType spawnType) {
        // The mob never joins the level and only FinalizeSpawnEvent is posted, unlike the game's
        // spawn path.
        Mob mob = (Mob) type.create(level);
        mob.setPos(3, 0, 0);
        return bus.post(new FinalizeSpawnEvent(mob, spawnType)).isSpawnCancelled() ? null : mob;
    }

    // Starts the client and opens the mod's config screen.
    public static Screen startClient(String userName, IEventBus bus) {
        new Minecraft(new User(userName));
        ModContainer container = new ModContainer("naturalmobs");
        new AntiMonsters();
        new AntiMonstersClient(container);
        bus.post(new FMLClientSetupEvent());
        return container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null);
    }

    public static void hit(IEventBus bus, Mob mob, Player attacker) {
        bus.post(new LivingIncomingDamageEvent(mob, new DamageSource(attacker)));
    }

    // The mob dies with a stack of count items; returns the count dropped.
    public static int die(IEventBus bus, Mob mob, int count) {
        ItemStack stack = new ItemStack("Leather", count);
        bus.post(new LivingDropsEvent(mob, List.of(new ItemEntity(stack))));
        return stack.getCount();
    }

    // Returns whether the block stays placed.
    public static boolean place(IEventBus bus, Player player, Block block) {
        return !bus.post(new BlockEvent.EntityPlaceEvent(player, new BlockState(block))).isCanceled();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        IEventBus bus = joinMod();
        System.out.println("Config screen opened: " + startClient(args[0], bus).getClass().getSimpleName());

        Level level = new Level(false);
        Player player = new Player(level, false);
        for (int i = 1; i < args.length; i++) {
            String[] pair = args[i].split(":");
            var type = (EntityType<?>) EntityType.class.getField(pair[0]).get(null);
            Mob mob = spawn(bus, level, type, MobSpawnType.valueOf(pair[1]));
            System.out.println(args[i] + (mob == null ? ": spawn cancelled" : ": joined, health " + String.format("%.1f", mob.getHealth())
                    + ", targets the player: " + (mob.getTarget() == player)));
            if (mob instanceof Animal) {
                hit(bus, mob, player);
                System.out.println("  hit by the player, targets the player: " + (mob.getTarget() == player));
                System.out.println("  died, dropped " + die(bus, mob, 3) + " of 3 items");
            }
        }
        System.out.println("Spawner placed: " + place(bus, player, Blocks.SPAWNER));
    }
}
