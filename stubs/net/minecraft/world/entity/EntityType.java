// Stand-in for Minecraft's entity types: default health and attack damage, and a factory.
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /**
     * Health and damage are fixed per type in this stub. In Minecraft they come from each type's
     * attribute supplier, and slimes and magma cubes set their health from their size.
     */
    public static final EntityType<Mob> ZOMBIE = mob("Zombie", 20, 3.0);
    public static final EntityType<Mob> ZOMBIE_VILLAGER = mob("Zombie Villager", 20, 3.0);
    public static final EntityType<Mob> SKELETON = mob("Skeleton", 20, 2.0);
    public static final EntityType<Mob> SLIME = mob("Slime", 16, 4.0);
    public static final EntityType<Mob> ENDERMAN = mob("Enderman", 40, 7.0);
    public static final EntityType<Mob> CREEPER = mob("Creeper", 20, 2.0);
    public static final EntityType<Mob> WITHER_SKELETON = mob("Wither Skeleton", 20, 4.0);
    public static final EntityType<Mob> STRAY = mob("Stray", 20, 2.0);
    public static final EntityType<Mob> HUSK = mob("Husk", 20, 3.0);
    public static final EntityType<Mob> DROWNED = mob("Drowned", 20, 3.0);
    public static final EntityType<Mob> PHANTOM = mob("Phantom", 20, null);
    public static final EntityType<Mob> VEX = mob("Vex", 14, 4.0);
    public static final EntityType<Mob> EVOKER = mob("Evoker", 24, null);
    public static final EntityType<Mob> ILLUSIONER = mob("Illusioner", 32, null);
    public static final EntityType<Mob> SHULKER = mob("Shulker", 30, null);
    public static final EntityType<Mob> GHAST = mob("Ghast", 10, null);
    public static final EntityType<Mob> MAGMA_CUBE = mob("Magma Cube", 16, 6.0);
    public static final EntityType<Mob> ZOGLIN = mob("Zoglin", 40, 6.0);
    public static final EntityType<Mob> WARDEN = mob("Warden", 500, 30.0);
    public static final EntityType<Mob> RAVAGER = mob("Ravager", 100, 12.0);
    public static final EntityType<Mob> SPIDER = mob("Spider", 16, 2.0);
    public static final EntityType<Player> PLAYER = new EntityType<>("Player", 20, 1.0, (type, level) -> new Player(level, false));
    public static final EntityType<Animal> COW = new EntityType<>("Cow", 10, null, Animal::new);
    public static final EntityType<Animal> HOGLIN = new EntityType<>("Hoglin", 40, 6.0, Animal::new);

    private static EntityType<Mob> mob(String name, double maxHealth, Double attackDamage) {
        return new EntityType<>(name, maxHealth, attackDamage, Mob::new);
    }

    private final Component description;
    final double maxHealth;
    final Double attackDamage;
    private final BiFunction<EntityType<T>, Level, T> factory;

    private EntityType(String name, double maxHealth, Double attackDamage, BiFunction<EntityType<T>, Level, T> factory) {
        this.description = Component.literal(name);
        this.maxHealth = maxHealth;
        this.attackDamage = attackDamage;
        this.factory = factory;
    }

    /**
     * A literal name here, where Minecraft returns a translatable component.
     */
    public Component getDescription() {
        return description;
    }

    public T create(Level level) {
        return factory.apply(this, level);
    }
}
