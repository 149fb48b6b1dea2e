// Stand-in for Minecraft's GameRenderer: its two shaders.
package net.minecraft;

public class class_757 {
    public static class_5944 method_34540() {
        return new class_5944("position_color");
    }

    public static class_5944 method_34539() {
        return new class_5944("position");
    }
}
