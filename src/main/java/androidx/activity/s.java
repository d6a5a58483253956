/*
 * Runs under the reporter's lock. It clears flag e, and when d is zero and f is false it calls the
 * reporter's callback and then its b().
 */
package androidx.activity;

import kotlin.Unit;

public final class s implements Runnable {
    public final FullyDrawnReporter a;

    public s(FullyDrawnReporter fullyDrawnReporter) {
        this.a = fullyDrawnReporter;
    }

    @Override
    public final void run() {
        FullyDrawnReporter fullyDrawnReporter = this.a;
        Object obj = fullyDrawnReporter.c;
        FullyDrawnReporter fullyDrawnReporter2 = this.a;
        synchronized (obj) {
            // Cleared first, so e is false even when the report does not fire.
            fullyDrawnReporter2.e = false;
            if (fullyDrawnReporter2.d == 0 && !fullyDrawnReporter2.f) {
                ((ComponentActivity$fullyDrawnReporter$2$1) fullyDrawnReporter2.b).invoke();
                fullyDrawnReporter2.b();
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
