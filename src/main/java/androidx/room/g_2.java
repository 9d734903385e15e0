/*
 * Runnable that holds a QueryInterceptorStatement and a selector, and passes the statement to one
 * of its static methods chosen by the selector when run.
 */
package androidx.room;

public final class g_2 implements Runnable {
    public final int a;
    public final QueryInterceptorStatement b;

    public g_2(QueryInterceptorStatement queryInterceptorStatement, int i) {
        this.a = i;
        this.b = queryInterceptorStatement;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                QueryInterceptorStatement.k(this.b);
                return;
            case 1:
                QueryInterceptorStatement.b(this.b);
                return;
            case 2:
                QueryInterceptorStatement.p(this.b);
                return;
            case 3:
                QueryInterceptorStatement.x(this.b);
                return;
            // Selector 4 and any value not listed above go to QueryInterceptorStatement.a.
            default:
                QueryInterceptorStatement.a(this.b);
                return;
        }
    }
}
