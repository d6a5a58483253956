/*
 * Runnable that unregisters the manager's receiver b through its a, so that step can be posted to
 * run later.
 */
package androidx.media3.common.audio;

public final class a_2 implements Runnable {
    public final AudioBecomingNoisyManager a;

    public a_2(AudioBecomingNoisyManager audioBecomingNoisyManager) {
        this.a = audioBecomingNoisyManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AudioBecomingNoisyManager audioBecomingNoisyManager = this.a;
        audioBecomingNoisyManager.a.unregisterReceiver(audioBecomingNoisyManager.b);
    }
}
