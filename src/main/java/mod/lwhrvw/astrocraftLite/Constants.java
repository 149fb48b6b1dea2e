/*
 * Shared constants: the mod id and name, a logger, the configuration loaded from
 * config/astrocraft_lite.json when this class initializes, and a helper that builds resource
 * locations in the mod's namespace.
 */
package mod.lwhrvw.astrocraftLite;

import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID = "astrocraft_lite";
    public static final String MOD_NAME = "Astrocraft-Lite";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
    public static final Config CONFIG = Config.load("config/" + MOD_ID + ".json");

    public static class_2960 ACLResourceLocation(String path) {
        return class_2960.method_43902(Constants.MOD_ID, path);
    }
}
