package mod.lwhrvw.astrocraftLite;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_243;

import org.joml.Vector3f;

/**
 * Stores data about a star, including its position, color, size, and rotation
 * @param positionXYZ The XYZ coordinates at which this star should render
 * @param positionEQ The EQ coordinates at which this star should render on a celestial map
 * @param colorRGB The RGB color of the star
 * @param radius The half-size of the star's quad
 * @param rotation The rotation of the star, optional
 */
public record Star(
        Optional<class_243> positionXYZ,
        Optional<List<Float>> positionEQ,
        class_243 colorRGB,
        float radius,
        Optional<Float> rotation
) {
    /**
     * RA and DEC are in degrees, and the list must hold at least two entries. The point starts at
     * +Y, is tilted by DEC about Z, then by -RA about X. For example, RA 0 and DEC 0 give (0, 1,
     * 0).
     */
    private Vector3f getXYZFromEQ(List<Float> positionEQ) {
        float RA = positionEQ.get(0);
        float DEC = positionEQ.get(1);
        return new Vector3f(0, 1, 0)
                .rotateZ((DEC * (float) Math.PI) / 180)
                .rotateX((-RA * (float) Math.PI) / 180);
    }

    /**
     * XYZ wins over EQ. With neither present, the zero vector is returned.
     */
    public Vector3f getPosition() {
        if (positionXYZ().isPresent()) {
            return positionXYZ().get().method_46409();
        } else if (positionEQ().isPresent()) {
            return getXYZFromEQ(positionEQ().get());
        } else {
            return new Vector3f(0, 0, 0);
        }
    }

    /**
     * Zero-radius placeholder used when no star data is loaded.
     */
    public static final Star DUMMY_STAR = new Star(Optional.empty(), Optional.empty(), class_243.field_1353, 0.0f, Optional.of(0.0f));

    /**
     * Only radius is required; a missing colorRGB becomes white (1, 1, 1).
     */
    public static final Codec<Star> CODEC = RecordCodecBuilder.create((instance) -> instance.group(
            class_243.field_38277.optionalFieldOf("positionXYZ").forGetter(Star::positionXYZ),
            Codec.FLOAT.listOf().optionalFieldOf("positionEQ").forGetter(Star::positionEQ),
            class_243.field_38277.fieldOf("colorRGB").orElse(new class_243(1, 1, 1)).forGetter(Star::colorRGB),
            Codec.FLOAT.fieldOf("radius").forGetter(Star::radius),
            Codec.FLOAT.optionalFieldOf("rotation").forGetter(Star::rotation)
    ).apply(instance, Star::new));
}
