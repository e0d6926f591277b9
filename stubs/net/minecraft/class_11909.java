// Stand-in for Minecraft's Click (the host game): a mouse press at x, y; see shared/STUBS.md.
package net.minecraft;

public record class_11909(double comp_4798, double comp_4799, int button) {
    public int method_74245() {
        return button;
    }
}
