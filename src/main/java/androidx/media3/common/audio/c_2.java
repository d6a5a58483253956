/*
 * Converts AudioManager focus-change codes into state updates on AudioFocusManager and commands
 * for its optional player control.
 */
package androidx.media3.common.audio;

import android.media.AudioManager;

public final class c_2 implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusManager a;

    public c_2(AudioFocusManager audioFocusManager) {
        this.a = audioFocusManager;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        AudioFocusManager audioFocusManager = this.a;
        audioFocusManager.getClass();
        // Transient losses: -3 (duck allowed) only sets state 4, while -2 first sends 0 to the
        // player and then sets state 3.
        if (i == -3 || i == -2) {
            if (i != -2) {
                audioFocusManager.b(4);
                return;
            }
            AudioFocusManager.PlayerControl playerControl = audioFocusManager.c;
            // The player control may be null, so every branch checks it before use.
            if (playerControl != null) {
                playerControl.b(0);
            }
            audioFocusManager.b(3);
            return;
        }
        if (i != -1) {
            if (i != 1) {
                // Codes it does not know are logged and change no state.
                androidx.activity.a_2.w(i, "Unknown focus change type: ", "AudioFocusManager");
                return;
            }
            // On a gain (1), the state is set to 2 before 1 is sent to the player.
            audioFocusManager.b(2);
            AudioFocusManager.PlayerControl playerControl2 = audioFocusManager.c;
            if (playerControl2 != null) {
                playerControl2.b(1);
                return;
            }
            return;
        }
        AudioFocusManager.PlayerControl playerControl3 = audioFocusManager.c;
        if (playerControl3 != null) {
            playerControl3.b(-1);
        }
        // On a permanent loss (-1), the player gets -1 first, then a() runs, and only then is the
        // state set to 1.
        audioFocusManager.a();
        audioFocusManager.b(1);
    }
}
