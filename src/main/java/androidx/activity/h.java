/*
 * Runs one task by mode. Mode 0 runs the executor's pending runnable once, and any other mode
 * calls ComponentDialog.a on the held dialog.
 */
package androidx.activity;

public final class h implements Runnable {
    // Selects which task this runnable performs.
    public final int a;
    public final Object b;

    public h(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                ComponentActivity.ReportFullyDrawnExecutorImpl executor = (ComponentActivity.ReportFullyDrawnExecutorImpl) this.b;
                Runnable runnable = executor.b;
                if (runnable != null) {
                    runnable.run();
                    // Clearing after the run makes a second call do nothing; if the runnable
                    // throws, b stays set.
                    executor.b = null;
                }
                return;
            }
            default:
                ComponentDialog.a((ComponentDialog) this.b);
                return;
        }
    }
}
