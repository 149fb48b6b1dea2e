/*
 * Exercises star loading and drawing: write puts JSON into a temporary resource folder, load runs
 * a fresh ResourceListener on it, and sky stores settings in StarRenderer's static state, then
 * builds and draws a class_761. Checks cover positions, colours, shader, brightness, failed
 * reloads, empty files and rebuilds.
 */
package mod.lwhrvw.astrocraftLite;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.*;
import org.joml.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StarSkyTest {
    static final StarRenderer.Settings COLOUR = new StarRenderer.Settings(true, true, 0.7f);
    static final String STAR = "{a: {positionXYZ: [0, 0, 1], radius: 1, rotation: 45}}";
    @TempDir
    Path folder;

    class_3300 write(String file, String json) throws Exception {
        // class_4309 reads the first folder under assets as namespace and the second as data type,
        // so stars.json becomes astrocraft_lite:stars.
        Files.writeString(Files.createDirectories(folder.resolve("assets/astrocraft_lite/astrocraft_lite")).resolve(file), json);
        return new class_3300(folder);
    }

    void load(String stars) throws Exception {
        new ResourceListener().method_25931(write("stars.json", stars));
    }

    static class_761 draw(class_761 sky) {
        sky.renderSky(new class_4587(), new Matrix4f(), 0, new class_4184(), false, () -> {});
        return sky;
    }

    static class_761 sky(StarRenderer.Settings settings) {
        StarRenderer.setSettings(settings);
        return draw(new class_761(new class_638()));
    }

    @Test
    void startLoadsAndDrawsTheStars() throws Exception {
        Constants.CONFIG.enableMod = Constants.CONFIG.enableColor = true;
        Constants.CONFIG.starBrightness = 70;
        new AstrocraftLite().onInitializeClient();
        write("other.json", "[]");
        class_3300 pack = write("stars.json", "{red: {positionXYZ: [0, 0, 3], positionEQ: [0, 0], colorRGB: [1, 0, 0], radius: 0}, east: {positionEQ: [90, 0], radius: 0}}");
        ResourceManagerHelper.LISTENERS.forEach(listener -> listener.method_25931(pack));
        class_761 sky = draw(new class_761(new class_638()));
        // Each vertex is x, y, z, r, g, b, a; the checks expect red's first vertex at z 100 in red
        // and east's last at z -100 in white.
        assertEquals(8, sky.stars.vertices().size());
        assertArrayEquals(new float[] {0, 0, 100, 1, 0, 0, 1}, sky.stars.vertices().get(0), 1e-4f);
        assertArrayEquals(new float[] {0, 0, -100, 1, 1, 1, 1}, sky.stars.vertices().get(7), 1e-4f);
        assertEquals(List.of(class_757.method_34540(), 0.7f), List.of(sky.shader, sky.starBrightness));
    }

    @Test
    void settingsChooseTheStarsAndTheShader() throws Exception {
        load(STAR);
        class_761 plain = sky(new StarRenderer.Settings(true, false, 0.5f));
        // Plain, and turned by the data's 45 degrees.
        assertArrayEquals(new float[] {0, 1.4142135f, 100}, plain.stars.vertices().get(0), 1e-4f);
        assertEquals(List.of(class_757.method_34539(), 0.5f), List.of(plain.shader, plain.starBrightness));
        class_761 vanilla = sky(new StarRenderer.Settings(false, true, 0.7f));
        // With the mod off the buffer is empty and brightness is the class_638 world's 0.5, not
        // the setting's 0.7.
        assertEquals(List.of(0, class_757.method_34539(), 0.5f), List.of(vanilla.stars.vertices().size(), vanilla.shader, vanilla.starBrightness));
    }

    @Test
    void badStarsKeepTheEarlierAndNoStarsGiveThePlaceholder() throws Exception {
        load(STAR);
        // b has only a position and the reload is expected to throw; the next drawing still shows
        // STAR's star at z 100.
        assertThrows(RuntimeException.class, () -> load("{b: {positionXYZ: [1, 0, 0]}}"));
        assertEquals(100, sky(COLOUR).stars.vertices().get(0)[2], 1e-4);
        load("{}");
        assertEquals(4, sky(COLOUR).stars.vertices().size());
        assertEquals(new Vector3f(), Star.DUMMY_STAR.getPosition());
    }

    @Test
    void aChangeRebuildsTheStarsOnce() {
        class_761 sky = sky(COLOUR);
        class_287.class_7433 stars = sky.stars;
        StarRenderer.setSettings(COLOUR);
        // The first argument is read before the assignment, so the old buffer is compared with the
        // new one; repeating the same settings still forces one rebuild.
        assertNotSame(stars, stars = draw(sky).stars);
        assertSame(stars, draw(sky).stars);
    }
}
