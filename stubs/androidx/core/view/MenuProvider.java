// Stand-in for androidx.core.view.MenuProvider (androidx.core 1.7+, which can't be linked here: the
// build stays on core 1.6.0). Same shape as the library's interface.
package androidx.core.view;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuProvider {
    void onCreateMenu(Menu menu, MenuInflater menuInflater);

    boolean onMenuItemSelected(MenuItem menuItem);
}
