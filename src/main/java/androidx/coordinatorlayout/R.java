package androidx.coordinatorlayout;

public final class R {
    public static final class attr {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class id {
    }

    public static final class integer {
    }

    public static final class layout {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class styleable {
        public static final int[] a = {2130969426, 2130970016};
        public static final int[] b = {16842931, 2130969443, 2130969444, 2130969445, 2130969494, 2130969507, 2130969508};
    }
}
