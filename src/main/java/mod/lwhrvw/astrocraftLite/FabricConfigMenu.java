/*
 * Builds a Cloth Config screen whose three entries edit fields of the Config passed to the
 * constructor: two toggles and a 0 to 100 slider. Each entry's save consumer writes its value
 * straight into that object. The saving runnable then writes the config out and refreshes
 * StarRenderer's settings.
 */
package mod.lwhrvw.astrocraftLite;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class FabricConfigMenu {
    private final Config config;

    public FabricConfigMenu(Config config) {
        this.config = config;
    }

    public class_437 getConfigMenu(final class_437 parent) {
        ConfigBuilder configBuilder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43471("text.config." + Constants.MOD_ID + ".title"));
        ConfigCategory general = configBuilder.getOrCreateCategory(class_2561.method_43473());
        ConfigEntryBuilder entryBuilder = configBuilder.entryBuilder();

        general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("text.config." + Constants.MOD_ID + ".option.enableMod"), config.enableMod)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> config.enableMod = newValue)
                .build());

        general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("text.config." + Constants.MOD_ID + ".option.enableColor"), config.enableColor)
                .setDefaultValue(true)
                .setSaveConsumer(newValue -> config.enableColor = newValue)
                .build());

        // Integer slider bounded to 0..100 with default 70. The config's render-settings
        // conversion decides how this integer becomes StarRenderer's float brightness.
        general.addEntry(entryBuilder.startIntSlider(class_2561.method_43471("text.config." + Constants.MOD_ID + ".option.starBrightness"), config.starBrightness, 0, 100)
                .setDefaultValue(70)
                .setSaveConsumer(newValue -> config.starBrightness = newValue)
                .build());

        // Cloth runs this after the save consumers, so save() sees the edited fields. setSettings
        // also raises the redraw flag, so the star buffer is rebuilt at the next sky render.
        configBuilder.setSavingRunnable(() -> {
            config.save();
            StarRenderer.setSettings(Constants.CONFIG.getRenderSettings());
        });

        return configBuilder.build();
    }
}
