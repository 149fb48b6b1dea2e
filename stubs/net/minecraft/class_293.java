// Stand-in for Minecraft's VertexFormat.
package net.minecraft;

public record class_293(String name) {
    public enum class_5596 { field_27382 }
}
