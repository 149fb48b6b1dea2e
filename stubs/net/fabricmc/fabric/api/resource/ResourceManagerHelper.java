// Stand-in for Fabric API's ResourceManagerHelper: keeps the client listeners for the host to reload.
package net.fabricmc.fabric.api.resource;

import java.util.*;
import net.minecraft.class_3264;

public class ResourceManagerHelper {
    public static final List<IdentifiableResourceReloadListener> LISTENERS = new ArrayList<>();

    public static ResourceManagerHelper get(class_3264 type) {
        return new ResourceManagerHelper();
    }

    public void registerReloadListener(IdentifiableResourceReloadListener listener) {
        LISTENERS.add(listener);
    }
}
