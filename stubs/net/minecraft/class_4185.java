// Stand-in for Minecraft's ButtonWidget (the host game); see shared/STUBS.md.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 onPress;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    @Override
    protected void onClick(class_11909 click) {
        onPress.method_25306(this);
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        int x = method_46426();
        context.method_25294(x, y, x + field_22758, y + height, field_22763 ? 0xFF6E6E6E : 0xFF2E2E2E);
        context.method_25294(x + 1, y + 1, x + field_22758 - 1, y + height - 1, field_22763 ? 0xFF4A4A4A : 0xFF1E1E1E);
        drawMessage(context);
    }

    @Override
    protected void method_47399(class_6382 builder) {
    }

    public interface class_4241 {
        void method_25306(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        /**
         * Unless method_46434 is called, all four stay 0 and the button is built with no size; the
         * game's builder starts at 150 by 20.
         */
        private int x, y, width, height;

        class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(x, y, width, height, message, onPress);
        }
    }
}
