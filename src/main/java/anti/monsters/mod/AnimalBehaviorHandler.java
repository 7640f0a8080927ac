package anti.monsters.mod;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

/**
 * Subscribes to the game event bus; onAnimalSpawn runs at low priority, after MobSpawnHandler
 * has sized the animal on the same spawn event.
 */
@EventBusSubscriber(modid = "naturalmobs")
public class AnimalBehaviorHandler {
    
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onAnimalSpawn(FinalizeSpawnEvent event) {
        if (event.getEntity() instanceof Animal animal) {
            // Get the size multiplier that was set during spawn
            float sizeMultiplier = animal.getPersistentData().getFloat("sizeMultiplier");
            
            // getFloat returns 0 when the key is absent, so this skips animals that were never
            // sized.
            if (sizeMultiplier > 0) {
                // Remember the size for the damage handler
                animal.getPersistentData().putFloat("aggressiveSize", sizeMultiplier);
                
                // Make large animals (>1.0x size) actively hostile to players
                if (sizeMultiplier > 1.0f) {
                    try {
                        // Targeting is only set on the server side; a client copy of the entity
                        // would not drive its AI.
                        if (animal.level() != null && !animal.level().isClientSide) {
                            // Picks the closest player within 50 blocks of the animal, which can
                            // be null when nobody is in range.
                            Player nearbyPlayer = animal.level().getNearestPlayer(animal, 50);
                            if (nearbyPlayer != null && !nearbyPlayer.isCreative()) {
                                // Set the animal to attack the player
                                animal.setTarget(nearbyPlayer);
                                // Target and aggressive flag are set together; the exception is
                                // caught below so a failure here only logs at debug level and
                                // never breaks the spawn.
                                animal.setAggressive(true);
                                AntiMonsters.LOGGER.info("Large animal (size: {}) set AGGRESSIVE on spawn", 
                                    String.format("%.2f", sizeMultiplier));
                            }
                        }
                    } catch (Exception e) {
                        AntiMonsters.LOGGER.debug("Error setting aggressive on spawn", e);
                    }
                } else if (sizeMultiplier < 1.0f) {
                    // Small animals should flee
                    animal.setTarget(null); // Don't target
                    // Clearing the target is all the fleeing logic shown; the sizes 0.5 to 0.8
                    // from MobSpawnHandler land here.
                    AntiMonsters.LOGGER.info("Small animal (size: {}) set to FLEE", 
                        String.format("%.2f", sizeMultiplier));
                }
            }
        }
    }
    
    @SubscribeEvent
    public static void onAnimalDamage(LivingIncomingDamageEvent event) {
        if (event.getEntity() instanceof Animal animal) {
            // Check if this is a large animal
            float sizeMultiplier = animal.getPersistentData().getFloat("aggressiveSize");
            
            // Reads aggressiveSize, not sizeMultiplier, so only animals that passed through
            // onAnimalSpawn with a positive size react here; a missing key reads as 0 and falls
            // into the small branch below.
            if (sizeMultiplier > 1.0f) {
                // If a player damages a large animal, it becomes aggressive
                if (event.getSource().getEntity() instanceof Player player) {
                    // Only damage whose source entity is a player retargets; other damage leaves
                    // the current target.
                    animal.setTarget(player);
                    animal.setAggressive(true);
                }
            } else if (sizeMultiplier < 1.0f) {
                // Small animals attacked by a player do not fight back
                if (event.getSource().getEntity() instanceof Player) {
                    // An animal with no aggressiveSize also reads 0 and has its target cleared
                    // when a player hits it.
                    animal.setTarget(null);
                }
            }
        }
    }
}
