/*
 * Runnable that pairs a QueryInterceptorDatabase with one string; run passes both to J when the
 * selector is 0 and to H for every other value.
 */
package androidx.room;

public final class f_2 implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;
    public final String c;

    public f_2(QueryInterceptorDatabase queryInterceptorDatabase, String str, int i) {
        this.a = i;
        this.b = queryInterceptorDatabase;
        this.c = str;
    }

    @Override
    public final void run() {
        int i = this.a;
        String str = this.c;
        QueryInterceptorDatabase queryInterceptorDatabase = this.b;
        switch (i) {
            case 0:
                QueryInterceptorDatabase.J(queryInterceptorDatabase, str);
                return;
            default:
                QueryInterceptorDatabase.H(queryInterceptorDatabase, str);
                return;
        }
    }
}
