// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): the pie-chart
// pieces the project calls. A small working replacement, not the library.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
