/*
 * Keeps the options as Gson-mapped fields: load reads a JSON file or falls back to defaults, save
 * writes them back to that path, and getRenderSettings passes them to StarRenderer.
 */
package mod.lwhrvw.astrocraftLite;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

public class Config {
    private static final Gson GSON = new Gson();

    public boolean enableMod = true;
    public boolean enableColor = true;
    public int starBrightness = 70;
    /**
     * transient keeps the path out of the JSON; load sets it even on fallback, so save has a
     * target.
     */
    private transient Path path;

    public static Config load(String path) {
        Config config = new Config();
        try (Reader reader = Files.newBufferedReader(Path.of(path))) {
            // An empty file reads as null, which requireNonNull also turns into the default case.
            config = Objects.requireNonNull(GSON.fromJson(reader, Config.class));
        } catch (Exception e) {
            Constants.LOG.warn("Default config used, as {} could not be read: {}", path, e.toString());
        }
        config.path = Path.of(path);
        return config;
    }

    public void save() {
        try {
            Files.createDirectories(path.toAbsolutePath().getParent());
            Files.writeString(path, GSON.toJson(this));
        } catch (IOException e) {
            Constants.LOG.error("Could not save the config to {}", path, e);
        }
    }

    public StarRenderer.Settings getRenderSettings() {
        return new StarRenderer.Settings(enableMod, enableColor, starBrightness / 100f);
    }
}
