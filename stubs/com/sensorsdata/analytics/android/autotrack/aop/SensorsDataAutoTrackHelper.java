// Stand-in for SensorsData's auto-track helper (analytics service): records the clicks it is told of.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SensorsDataAutoTrackHelper {
    /** The views whose clicks were tracked, oldest first. */
    public static final List<View> trackedClicks = new ArrayList<>();

    public static void trackViewOnClick(View view) {
        trackedClicks.add(view);
    }
}
