/*
 * Runnable that holds a query and a program together with their QueryInterceptorDatabase, so that
 * both can be handed to a static method of the database later.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

public final class e_2 implements Runnable {
    public final int a;
    public final QueryInterceptorDatabase b;
    public final SupportSQLiteQuery c;
    public final QueryInterceptorProgram d;

    public e_2(QueryInterceptorDatabase queryInterceptorDatabase, SupportSQLiteQuery supportSQLiteQuery, QueryInterceptorProgram queryInterceptorProgram, int i) {
        this.a = i;
        this.b = queryInterceptorDatabase;
        this.c = supportSQLiteQuery;
        this.d = queryInterceptorProgram;
    }

    @Override
    public final void run() {
        int i = this.a;
        QueryInterceptorDatabase queryInterceptorDatabase = this.b;
        QueryInterceptorProgram queryInterceptorProgram = this.d;
        SupportSQLiteQuery supportSQLiteQuery = this.c;
        switch (i) {
            case 0:
                QueryInterceptorDatabase.I(queryInterceptorDatabase, supportSQLiteQuery, queryInterceptorProgram);
                return;
            default:
                QueryInterceptorDatabase.a(queryInterceptorDatabase, supportSQLiteQuery, queryInterceptorProgram);
                return;
        }
    }
}
