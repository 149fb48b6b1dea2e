// Stand-in for Minecraft's Random.
package net.minecraft;

import java.util.Random;

public record class_5819(Random random) {
    public static class_5819 method_43049(long seed) {
        return new class_5819(new Random(seed));
    }

    public float method_43057() {
        return random.nextFloat();
    }
}
