package anti.monsters.mod;

import net.neoforged.fml.common.Mod;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// The mod's common entry point; the game constructs it when it loads mod id naturalmobs.
@Mod("naturalmobs")
public class AntiMonsters {
    /**
     * One logger for the whole mod, named by its mod id.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("naturalmobs");
}
