/*
 * Runnable that holds a QueryInterceptorDatabase and a selector, and passes the database to one of
 * its static methods chosen by the selector when run.
 */
package androidx.room;

public final class d_2 implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;

    public d_2(QueryInterceptorDatabase queryInterceptorDatabase, int i) {
        this.a = i;
        this.b = queryInterceptorDatabase;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                QueryInterceptorDatabase.K(this.b);
                return;
            case 1:
                QueryInterceptorDatabase.G(this.b);
                return;
            case 2:
                QueryInterceptorDatabase.E(this.b);
                return;
            case 3:
                QueryInterceptorDatabase.k(this.b);
                return;
            case 4:
                QueryInterceptorDatabase.F(this.b);
                return;
            // Selector 5 and any value not listed above fall through to
            // QueryInterceptorDatabase.b.
            default:
                QueryInterceptorDatabase.b(this.b);
                return;
        }
    }
}
