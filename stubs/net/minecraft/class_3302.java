// Stand-in for Minecraft's ResourceReloader, reduced to a plain reload.
package net.minecraft;

public interface class_3302 {
    void method_25931(class_3300 resourceManager);
}
