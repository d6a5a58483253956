package androidx.activity;

public final class R {
    public static final class id_2 {
    }
}
