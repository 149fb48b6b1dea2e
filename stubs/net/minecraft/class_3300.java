// Stand-in for Minecraft's ResourceManager: one resource folder.
package net.minecraft;

import java.nio.file.Path;

public record class_3300(Path folder) {}
