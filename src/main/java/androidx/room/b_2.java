/*
 * Runnable that holds an AutoCloser and a selector; run calls AutoCloser.a when the selector is 0
 * and AutoCloser.b for every other value.
 */
package androidx.room;

public final class b_2 implements Runnable {
    public final int a;
    public final AutoCloser b;

    public b_2(AutoCloser autoCloser, int i) {
        this.a = i;
        this.b = autoCloser;
    }

    @Override
    public final void run() {
        int i = this.a;
        AutoCloser autoCloser = this.b;
        switch (i) {
            case 0:
                AutoCloser.a(autoCloser);
                return;
            default:
                AutoCloser.b(autoCloser);
                return;
        }
    }
}
