// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): the pie-chart
// pieces the project calls. A small working replacement, not the library.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Only stores the flag; this stub never draws a legend, unlike MPAndroidChart.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
