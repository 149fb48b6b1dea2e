// Stand-in for Minecraft's JsonDataLoader: reads assets/<namespace>/<dataType>/<path>.json as <namespace>:<path>.
package net.minecraft;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

public abstract class class_4309 implements class_3302 {
    private final Gson gson;
    private final String dataType;

    public class_4309(Gson gson, String dataType) {
        this.gson = gson;
        this.dataType = dataType;
    }

    public void method_25931(class_3300 resourceManager) {
        Path assets = resourceManager.folder().resolve("assets");
        Map<class_2960, JsonElement> jsons = new HashMap<>();
        try (Stream<Path> files = Files.walk(assets)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path name = assets.relativize(file);
                if (name.getNameCount() > 2 && name.getName(1).toString().equals(dataType) && name.toString().endsWith(".json")) {
                    String path = name.subpath(2, name.getNameCount()).toString();
                    // Malformed JSON throws here; Minecraft's JsonDataLoader logs such a file and
                    // skips it.
                    jsons.put(class_2960.method_43902(name.getName(0).toString(), path.substring(0, path.length() - 5)), gson.fromJson(Files.readString(file), JsonElement.class));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        method_18788(jsons, resourceManager, new class_3695());
    }

    protected abstract void method_18788(Map<class_2960, JsonElement> jsons, class_3300 resourceManager, class_3695 profiler);
}
