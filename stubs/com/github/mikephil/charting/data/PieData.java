// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): the pie-chart
// pieces the project calls. A small working replacement, not the library.
package com.github.mikephil.charting.data;

public class PieData {
    private PieDataSet dataSet;
    private boolean highlightEnabled = true;

    public PieData() {
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public void setDataSet(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }
}
