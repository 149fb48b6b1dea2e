/*
 * Tests that settings flow from the Mod Menu screen through the saved file into StarRenderer, and
 * that Config.load falls back to its defaults when the file is absent or malformed.
 */
package mod.lwhrvw.astrocraftLite;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.minecraft.class_757;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {
    @Test
    void modMenuScreenSavesAndAppliesTheOptions() {
        ConfigBuilder.Screen screen = (ConfigBuilder.Screen) new AstrocraftLite().getModConfigScreenFactory().create(null);
        screen.set("text.config.astrocraft_lite.option.enableMod", "false");
        screen.set("text.config.astrocraft_lite.option.enableColor", "false");
        screen.set("text.config.astrocraft_lite.option.starBrightness", "40");
        screen.save();
        // The slider's 40 is expected back as 0.4f after the saved file is read afresh.
        assertEquals(new StarRenderer.Settings(false, false, 0.4f), Config.load("config/astrocraft_lite.json").getRenderSettings());
        assertTrue(StarRenderer.shouldRenderVanilla() && StarRenderer.isStarRedrawNeeded());
        // With colour off, the expected star shader is the position-only one.
        assertEquals(List.of(0.4f, class_757.method_34539()), List.of(StarRenderer.getStarBrightness(), StarRenderer.getStarShader()));
    }

    @Test
    void missingOrUnreadableFileGivesTheDefaults(@TempDir Path folder) throws Exception {
        StarRenderer.Settings defaults = new StarRenderer.Settings(true, true, 0.7f);
        assertEquals(defaults, Config.load(folder + "/missing.json").getRenderSettings());
        // Cut-off JSON makes Gson throw, which load handles like a missing file.
        Files.writeString(folder.resolve("bad.json"), "{enableMod: ");
        assertEquals(defaults, Config.load(folder + "/bad.json").getRenderSettings());
    }
}
