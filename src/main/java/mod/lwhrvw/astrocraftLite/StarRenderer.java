/*
 * Keeps the star list and render settings in static fields and turns the stars into a quad vertex
 * buffer. setSettings and uploadStarData replace that state and raise redrawNeeded. The
 * level-renderer hooks poll the flag and call drawStars, which clears it, reseeds the rotation
 * random and emits one quad per star. The buffer format chosen from colorEnabled must match the
 * vertex variant that drawStar picks from the same setting.
 */
package mod.lwhrvw.astrocraftLite;

import java.util.Collection;
import java.util.List;

import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_4588;
import net.minecraft.class_5819;
import net.minecraft.class_5944;
import net.minecraft.class_757;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class StarRenderer {
    public record Settings(
            boolean overrideVanilla,
            boolean colorEnabled,
            float starBrightness
    ) {}
    /**
     * Used until the first setSettings call.
     */
    private static Settings settings = new Settings(true, true, 0.75f);
    /**
     * Never empty: uploadStarData swaps a null or empty collection for the single dummy star.
     */
    private static Collection<Star> stars = List.of(Star.DUMMY_STAR);
    private static boolean redrawNeeded = false;
    /**
     * Null until drawStars seeds it, so the per-star drawStar must only run inside drawStars.
     */
    private static class_5819 random;

    public static void setSettings(Settings newSettings) {
        settings = newSettings;
        redrawNeeded = true;
    }

    public static void uploadStarData(Collection<Star> newStars) {
        stars = newStars;
        if (newStars == null || newStars.isEmpty()) {
            stars = List.of(Star.DUMMY_STAR);
        }
        redrawNeeded = true;
    }

    /**
     * The quad is built in the local YZ plane around the origin and spun about X by the rotation.
     * The turn that maps -X onto the star's direction then lines its normal up with the line of
     * sight, and the quad is moved out to the star. A radius of 0.5 gives a 1 by 1 square.
     */
    private static void drawStar(class_287 builder, Vector3f starPosition, Vector3f rgb, float starRadius, float rotation) {
        Quaternionf quaternion = new Quaternionf();
        quaternion.identity().rotateTo(new Vector3f(-1, 0, 0), starPosition).rotateX(rotation);
        // Corners run around the square in order, each carrying the star's RGB at full alpha.
        addVertex(builder, new Vector3f(0, starRadius, -starRadius).rotate(quaternion).add(starPosition)).method_22915(rgb.x, rgb.y, rgb.z, 1.0f).method_1344();
        addVertex(builder, new Vector3f(0, starRadius, starRadius).rotate(quaternion).add(starPosition)).method_22915(rgb.x, rgb.y, rgb.z, 1.0f).method_1344();
        addVertex(builder, new Vector3f(0, -starRadius, starRadius).rotate(quaternion).add(starPosition)).method_22915(rgb.x, rgb.y, rgb.z, 1.0f).method_1344();
        addVertex(builder, new Vector3f(0, -starRadius, -starRadius).rotate(quaternion).add(starPosition)).method_22915(rgb.x, rgb.y, rgb.z, 1.0f).method_1344();
    }

    /**
     * Position-only variant for the uncolored buffer format.
     */
    private static void drawStar(class_287 builder, Vector3f starPosition, float starRadius, float rotation) {
        Quaternionf quaternion = new Quaternionf();
        quaternion.identity().rotateTo(new Vector3f(-1, 0, 0), starPosition).rotateX(rotation);
        addVertex(builder, new Vector3f(0, starRadius, -starRadius).rotate(quaternion).add(starPosition)).method_1344();
        addVertex(builder, new Vector3f(0, starRadius, starRadius).rotate(quaternion).add(starPosition)).method_1344();
        addVertex(builder, new Vector3f(0, -starRadius, starRadius).rotate(quaternion).add(starPosition)).method_1344();
        addVertex(builder, new Vector3f(0, -starRadius, -starRadius).rotate(quaternion).add(starPosition)).method_1344();
    }

    private static class_4588 addVertex(class_287 builder, Vector3f pos) {
        // Starts a vertex at the given position so further vertex data can be chained
        return builder.method_22912(pos.x, pos.y, pos.z);
    }

    private static void drawStar(class_287 builder, Star star) {
        // Drawn for every star, even one that has its own rotation, so each star's random value
        // depends only on its place in the list. A range of π/2 is enough because a square repeats
        // every quarter turn.
        float rotation = random.method_43057() * 1.5707964f;
        if (star.rotation().isPresent()) {
            // Stored in degrees: 90 becomes π/2.
            rotation = star.rotation().get() * (float) Math.PI / 180;
        }
        // Puts every star on a sphere of radius 100; for example, (0,3,4) becomes (0,60,80).
        Vector3f position = star.getPosition().normalize(100.0f);
        if (settings.colorEnabled()) {
            drawStar(builder, position, star.colorRGB().method_46409(), star.radius(), rotation);
        } else {
            drawStar(builder, position, star.radius(), rotation);
        }
    }

    public static class_287 genBufferBuilder(boolean colored) {
        class_287 builder = class_289.method_1348().method_1349();
        // The format must match the drawStar variant used; drawStars passes the same colorEnabled
        // flag that drawStar later reads.
        if (colored) {
            builder.method_1328(class_293.class_5596.field_27382, class_290.field_1576);
        } else {
            builder.method_1328(class_293.class_5596.field_27382, class_290.field_1592);
        }
        return builder;
    }

    public static class_287.class_7433 drawStars() {
        redrawNeeded = false;

        // Fixed seed so random rotations stay the same across redraws
        random = class_5819.method_43049(10842L);

        class_287 bufferbuilder = genBufferBuilder(settings.colorEnabled());

        for (Star star : stars) {
            drawStar(bufferbuilder, star);
        }

        return bufferbuilder.method_1326();
    }

    public static boolean isStarRedrawNeeded() {
        return redrawNeeded;
    }

    public static boolean shouldRenderVanilla() {
        return !settings.overrideVanilla;
    }

    public static class_5944 getStarShader() {
        // Picked from the same flag as the buffer format, so the shader matches the vertices it
        // draws.
        if (settings.colorEnabled()) {
            return class_757.method_34540();
        } else {
            return class_757.method_34539();
        }
    }

    public static float getStarBrightness() {
        return settings.starBrightness;
    }
}
