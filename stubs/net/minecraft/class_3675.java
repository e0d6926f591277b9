// Stand-in for Minecraft's InputUtil (the host game); see shared/STUBS.md.
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668
    }
}
