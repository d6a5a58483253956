/*
 * Posted task that calls the receiver's a.s() only if the owning manager's d flag is still set
 * when the task runs, not when it was posted.
 */
package androidx.media3.common.audio;

public final class b_2 implements Runnable {
    public final AudioBecomingNoisyManager.AudioBecomingNoisyReceiver a;

    public b_2(AudioBecomingNoisyManager.AudioBecomingNoisyReceiver receiver) {
        this.a = receiver;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AudioBecomingNoisyManager.AudioBecomingNoisyReceiver audioBecomingNoisyReceiver = this.a;
        if (audioBecomingNoisyReceiver.this$0.d) {
            audioBecomingNoisyReceiver.a.s();
        }
    }
}
