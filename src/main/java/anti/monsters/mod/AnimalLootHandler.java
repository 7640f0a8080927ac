package anti.monsters.mod;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;

@EventBusSubscriber(modid = "naturalmobs")
public class AnimalLootHandler {
    
    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        LivingEntity entity = event.getEntity();
        
        // Check if the entity is an animal with a size multiplier
        if (entity instanceof Animal animal) {
            float sizeMultiplier = animal.getPersistentData().getFloat("sizeMultiplier");
            
            // Unsized animals (0) and exactly 1.0 are left alone; sizes are random floats, so 1.0
            // is rare.
            if (sizeMultiplier > 0 && sizeMultiplier != 1.0f) {
                // Adjust loot based on size multiplier from persistent data
                // Larger animals = more loot (e.g., 1.5x size = 1.5x loot)
                event.getDrops().forEach(itemEntity -> {
                    // Rounds the scaled count and never drops below 1; e.g. 3 items at 1.5x gives
                    // round(4.5)=5, and 1 item at 0.5x gives round(0.5)=1.
                    int newCount = Math.max(1, Math.round(itemEntity.getItem().getCount() * sizeMultiplier));
                    itemEntity.getItem().setCount(newCount);
                    AntiMonsters.LOGGER.info("Adjusted loot: {} x{} (size: {})", 
                        itemEntity.getItem().getHoverName().getString(),
                        newCount,
                        String.format("%.2f", sizeMultiplier));
                });
            }
        }
    }
}
