// Stand-in for Minecraft's NarrationMessageBuilder (the host game), a bare type here; see shared/STUBS.md.
package net.minecraft;

public class class_6382 {
}
