// Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview, deano2390, not served by the registry).
// A small working replacement of the pieces the project calls.
// Remembers, per showcase id, that a single-use showcase has been shown.
package uk.co.deanwild.materialshowcaseview;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsManager {
    private static final String PREFS_NAME = "material_showcaseview_prefs";
    private static final String STATUS = "status_";

    private final SharedPreferences prefs;
    private final String showcaseId;

    public PrefsManager(Context context, String showcaseId) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.showcaseId = showcaseId;
    }

    public boolean hasFired() {
        return prefs.getBoolean(STATUS + showcaseId, false);
    }

    public void setFired() {
        prefs.edit().putBoolean(STATUS + showcaseId, true).apply();
    }
}
