// Stand-in for Minecraft's BufferBuilder: records each vertex's position, and colour in the position-colour format.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_287 implements class_4588 {
    private class_293 format;
    private List<float[]> vertices;
    private float[] vertex;

    public void method_1328(class_293.class_5596 drawMode, class_293 format) {
        this.format = format;
        vertices = new ArrayList<>();
    }

    public class_4588 method_22912(double x, double y, double z) {
        vertex = new float[] {(float) x, (float) y, (float) z};
        return this;
    }

    public class_4588 method_22915(float red, float green, float blue, float alpha) {
        if (format == class_290.field_1576) {
            vertex = new float[] {vertex[0], vertex[1], vertex[2], red, green, blue, alpha};
        }
        return this;
    }

    public void method_1344() {
        vertices.add(vertex);
    }

    public class_7433 method_1326() {
        return new class_7433(format, vertices);
    }

    /** Each vertex: x, y, z, then r, g, b, a if coloured. */
    public record class_7433(class_293 format, List<float[]> vertices) {}
}
