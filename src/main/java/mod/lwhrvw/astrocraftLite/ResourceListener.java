/*
 * Feeds star data from resources into StarRenderer on each reload. The superclass is built with a
 * Gson instance and the mod id, and hands a map of ids to JSON elements to its reload hook, which
 * forwards to apply. apply decodes only the stars entry into Star records and uploads them.
 */
package mod.lwhrvw.astrocraftLite;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import java.util.Map;

import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_3695;
import net.minecraft.class_4309;

public class ResourceListener extends class_4309 implements IdentifiableResourceReloadListener {
    public ResourceListener() {
        super(new Gson(), Constants.MOD_ID);
    }

    protected void apply(final Map<class_2960, JsonElement> jsons, final class_3300 resourceManager, final class_3695 profilerFiller) {
        for (final class_2960 key : jsons.keySet()) {
            // Other ids are ignored. If no stars entry exists, StarRenderer keeps whatever it
            // already held.
            if (key.equals(Constants.ACLResourceLocation("stars"))) {
                DataResult<Map<String, Star>> result = Codec.unboundedMap(Codec.STRING, Star.CODEC).parse(JsonOps.INSTANCE, jsons.get(key));
                // On a decode error the message goes to onError, which discards it, and getOrThrow
                // then throws, so nothing is uploaded. The map's keys, the star names, are
                // dropped.
                StarRenderer.uploadStarData(result.getOrThrow(false, this::onError).values());
            }
        }
    }

    private void onError(String error) {
    }

    @Override
    public class_2960 getFabricId() {
        return Constants.ACLResourceLocation("stars");
    }

    @Override
    protected void method_18788(Map<class_2960, JsonElement> jsons, class_3300 resourceManager, class_3695 profilerFiller) {
        apply(jsons, resourceManager, profilerFiller);
    }
}
