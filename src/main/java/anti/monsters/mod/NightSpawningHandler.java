/*
 * Logs every animal whose spawn-finalize event is still uncancelled when this listener runs, at
 * debug level, without altering the spawn or checking the time of day.
 */
package anti.monsters.mod;

import net.minecraft.world.entity.animal.Animal;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;

@EventBusSubscriber(modid = "naturalmobs")
public class NightSpawningHandler {
    
    /**
     * Default priority, so this runs before AnimalBehaviorHandler's low-priority listener on the
     * same event.
     */
    @SubscribeEvent
    public static void onAnimalSpawn(FinalizeSpawnEvent event) {
        // Allow animals to spawn at night - only log the event for debugging
        if (event.getEntity() instanceof Animal animal) {
            // Only sees cancellations made by listeners that ran earlier on this event.
            if (!event.isSpawnCancelled()) {
                AntiMonsters.LOGGER.debug("Night spawn allowed for animal: {}", 
                    animal.getType().getDescription().getString());
            }
        }
    }
}
