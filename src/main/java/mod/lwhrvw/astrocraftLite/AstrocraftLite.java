/*
 * Applies the saved settings to StarRenderer before registering a ResourceListener for client
 * resources, and gives Mod Menu a factory whose screens edit the shared Constants.CONFIG.
 */
package mod.lwhrvw.astrocraftLite;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_3264;

/**
 * The client and Mod Menu entrypoints.
 */
public class AstrocraftLite implements ClientModInitializer, ModMenuApi {
    @Override
    public void onInitializeClient() {
        StarRenderer.setSettings(Constants.CONFIG.getRenderSettings());
        ResourceManagerHelper.get(class_3264.field_14188).registerReloadListener(new ResourceListener());
    }

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Each opening builds a fresh menu around the same config object.
        return parent -> new FabricConfigMenu(Constants.CONFIG).getConfigMenu(parent);
    }
}
