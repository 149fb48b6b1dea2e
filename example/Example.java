// Plays Minecraft's part: starts the mod, reloads resources, draws the sky, sets options.
import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.*;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.*;
import org.joml.Matrix4f;

public class Example {
    public static void main(String[] args) throws Exception {
        // The loop below reaches only listeners registered by then, so the client entrypoint,
        // listed by class name in fabric.mod.json, runs before it.
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        ((ClientModInitializer) create(entrypoints, "client")).onInitializeClient();
        // The first argument, if given, names the folder read as resources; otherwise the
        // project's src/main/resources is used.
        class_3300 resources = new class_3300(Path.of(args.length > 0 ? args[0] : "src/main/resources"));
        // A failing reload is printed and the run goes on, so the sky is still drawn.
        try {
            ResourceManagerHelper.LISTENERS.forEach(listener -> listener.method_25931(resources));
        } catch (RuntimeException e) {
            System.out.println("Reload failed: " + e.getMessage());
        }
        class_761 renderer = new class_761(new class_638());
        render(renderer);
        // Later arguments are name=value options: enableMod=false sets the entry keyed
        // text.config.astrocraft_lite.option.enableMod, and save applies them all before the
        // second drawing.
        if (args.length > 1) {
            ConfigBuilder.Screen screen = (ConfigBuilder.Screen) ((ModMenuApi) create(entrypoints, "modmenu")).getModConfigScreenFactory().create(null);
            for (int i = 1; i < args.length; i++) {
                screen.set("text.config.astrocraft_lite.option." + args[i].split("=")[0], args[i].split("=")[1]);
            }
            screen.save();
            render(renderer);
        }
    }

    private static Object create(JsonObject entrypoints, String name) throws ReflectiveOperationException {
        // Instantiates the first class listed under name; an absent name makes getAsJsonArray give
        // null, which fails here.
        return Class.forName(entrypoints.getAsJsonArray(name).get(0).getAsString()).getDeclaredConstructor().newInstance();
    }

    private static void render(class_761 renderer) {
        renderer.renderSky(new class_4587(), new Matrix4f(), 0, new class_4184(), false, () -> {});
        System.out.println(renderer.stars.format() + ", " + renderer.shader + ", star brightness " + renderer.starBrightness);
        List<float[]> vertices = renderer.stars.vertices();
        // Four vertices per quad; the midpoint of vertices 0 and 2 is printed, so (0, 1, 100) and
        // (0, -1, 100) give 0.00 0.00 100.00.
        for (int i = 0; i < vertices.size(); i += 4) {
            float[] a = vertices.get(i), c = vertices.get(i + 2);
            System.out.printf("quad at %.2f %.2f %.2f colour %s%n", (a[0] + c[0]) / 2, (a[1] + c[1]) / 2, (a[2] + c[2]) / 2,
                    Arrays.toString(Arrays.copyOfRange(a, 3, a.length)));
        }
    }
}
