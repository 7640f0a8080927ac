package anti.monsters.mod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber(modid = "naturalmobs")
public class MobSpawnHandler {
    
    // Check if a mob is one of the listed unrealistic hostile mobs
    private static boolean isUnrealisticHostileMob(Mob entity) {
        EntityType<?> type = entity.getType();
        
        // Hostile mobs considered unrealistic - these get blocked
        return type == EntityType.ZOMBIE ||
               type == EntityType.ZOMBIE_VILLAGER ||
               type == EntityType.SKELETON ||
               type == EntityType.SLIME ||
               type == EntityType.ENDERMAN ||
               type == EntityType.CREEPER ||
               type == EntityType.WITHER_SKELETON ||
               type == EntityType.STRAY ||
               type == EntityType.HUSK ||
               type == EntityType.DROWNED ||
               type == EntityType.PHANTOM ||
               type == EntityType.VEX ||
               type == EntityType.EVOKER ||
               type == EntityType.ILLUSIONER ||
               type == EntityType.SHULKER ||
               type == EntityType.GHAST ||
               type == EntityType.MAGMA_CUBE ||
               type == EntityType.ZOGLIN ||
               type == EntityType.WARDEN ||
               type == EntityType.RAVAGER;
    }
    
    /**
     * Picks one multiplier and applies it to scale, max health and attack damage, then stores it
     * under sizeMultiplier for the loot and behaviour handlers.
     */
    private static void applyRandomAnimalSize(Mob mob) {
        // Randomly determine size: 70% normal (0.8-1.2), 20% small (0.5-0.8), 10% large (1.2-2.0)
        float rand = (float) Math.random();
        float sizeMultiplier;
        
        // One roll picks the band and a second roll the value inside it: below 0.7 normal, below
        // 0.9 small, otherwise large.
        if (rand < 0.7f) {
            // 70% chance for normal size (0.8 to 1.2)
            sizeMultiplier = 0.8f + (float) Math.random() * 0.4f;
        } else if (rand < 0.9f) {
            // 20% chance for small size (0.5 to 0.8)
            sizeMultiplier = 0.5f + (float) Math.random() * 0.3f;
        } else {
            // 10% chance for large size (1.2 to 2.0)
            sizeMultiplier = 1.2f + (float) Math.random() * 0.8f;
        }
        
        // Apply the scale attribute - this makes the animal visually bigger/smaller in-game
        var scaleAttribute = mob.getAttribute(Attributes.SCALE);
        // Attributes can be absent on an entity type, so each one is null-checked before use.
        if (scaleAttribute != null) {
            scaleAttribute.setBaseValue(sizeMultiplier);
        }
        
        // Apply health scaling
        var maxHealthAttribute = mob.getAttribute(Attributes.MAX_HEALTH);
        var attackDamageAttribute = mob.getAttribute(Attributes.ATTACK_DAMAGE);
        
        if (maxHealthAttribute != null) {
            double baseHealth = maxHealthAttribute.getBaseValue();
            // Scales the current base value, so running this twice on the same mob compounds the
            // change; e.g. base 10 health at 1.5x becomes 15.
            maxHealthAttribute.setBaseValue(baseHealth * sizeMultiplier);
            // Refills health to the new maximum, otherwise a grown animal would spawn below full
            // health.
            mob.setHealth(mob.getMaxHealth());
        }
        
        // Apply damage scaling
        if (attackDamageAttribute != null && mob instanceof Animal) {
            double baseDamage = attackDamageAttribute.getBaseValue();
            // Damage scales more gently than size: 2.0x size gives 0.8 + 0.4 = 1.2x damage, 0.5x
            // gives 0.9x.
            attackDamageAttribute.setBaseValue(baseDamage * (0.8f + sizeMultiplier * 0.2f));
        }
        
        // Store the size multiplier in persistent data for loot drops
        mob.getPersistentData().putFloat("sizeMultiplier", sizeMultiplier);
        
        AntiMonsters.LOGGER.info("Animal {} spawned with size multiplier: {} (scale attribute set)", 
            mob.getType().getDescription().getString(), 
            String.format("%.2f", sizeMultiplier));
    }
    
    @SubscribeEvent
    public static void onMobFinalize(FinalizeSpawnEvent event) {
        MobSpawnType spawnType = event.getSpawnType();
        
        // Check if this is a mob
        if (event.getEntity() instanceof Mob mob) {
            
            // Block unrealistic hostile mobs from natural, spawner and patrol spawns
            if (isUnrealisticHostileMob(mob)) {
                // Only these spawn types are blocked; spawn eggs, commands and other types still
                // create these mobs.
                if (spawnType == MobSpawnType.NATURAL || 
                    spawnType == MobSpawnType.SPAWNER ||
                    spawnType == MobSpawnType.PATROL) {
                    
                    AntiMonsters.LOGGER.info("Blocking unrealistic mob spawn: {} (Type: {})", 
                        event.getEntity().getType().getDescription().getString(),
                        spawnType);
                    
                    event.setSpawnCancelled(true);
                }
            }
            // Check if this is an animal (passive creature)
            else if (mob instanceof Animal) {
                // Apply random size variations to animals
                applyRandomAnimalSize(mob);
            }
        }
    }
    
    /**
     * Only placements with a placing entity reach the spawner check.
     */
    @SubscribeEvent
    public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        // Ignore placements without a placing entity
        if (event.getEntity() == null) {
            return;
        }
        
        // Prevent spawners from being placed by blocking the spawner block
        if (event.getPlacedBlock().getBlock() == Blocks.SPAWNER) {
            AntiMonsters.LOGGER.info("Removing placed spawner block");
            event.setCanceled(true);
        }
    }
}
