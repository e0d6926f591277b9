// Stand-in for Minecraft's TextRenderer (the host game), a bare type here; see shared/STUBS.md.
package net.minecraft;

public class class_327 {
}
