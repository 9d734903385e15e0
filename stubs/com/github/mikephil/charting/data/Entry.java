// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): the pie-chart
// pieces the project calls. A small working replacement, not the library.
package com.github.mikephil.charting.data;

public class Entry {
    private float y;

    /**
     * Holds only y; the library's Entry also keeps an x value.
     */
    public Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
