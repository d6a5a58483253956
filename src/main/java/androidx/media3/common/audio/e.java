/*
 * Runnable that hands one stored focus-change code to the wrapped listener, so the call can be
 * posted to a handler.
 */
package androidx.media3.common.audio;

public final class e implements Runnable {
    public final AudioFocusRequestCompat.OnAudioFocusChangeListenerHandlerCompat a;
    public final int b;

    public e(AudioFocusRequestCompat.OnAudioFocusChangeListenerHandlerCompat handler, int i) {
        this.a = handler;
        this.b = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.a.b.onAudioFocusChange(this.b);
    }
}
