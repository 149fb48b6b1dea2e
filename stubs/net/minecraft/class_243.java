// Stand-in for Minecraft's Vec3d.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.List;
import org.joml.Vector3f;

public record class_243(double x, double y, double z) {
    public static final class_243 field_1353 = new class_243(0, 0, 0);
    public static final Codec<class_243> field_38277 = json -> {
        // Reads floats, where Minecraft's Vec3d codec reads doubles.
        List<Float> list = Codec.check(json.getAsJsonArray().size() == 3, Codec.FLOAT.listOf().decode(json), "Not 3 numbers: " + json);
        return new class_243(list.get(0), list.get(1), list.get(2));
    };

    public Vector3f method_46409() {
        return new Vector3f((float) x, (float) y, (float) z);
    }
}
