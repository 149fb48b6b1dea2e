// Stand-in for Minecraft's ClientWorld, always at midnight.
package net.minecraft;

public class class_638 {
    public float method_23787(float tickDelta) {
        return 0.5f;
    }
}
