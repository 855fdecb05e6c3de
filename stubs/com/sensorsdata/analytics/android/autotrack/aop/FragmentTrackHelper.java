// Stand-in for SensorsData's fragment page tracking (analytics service): keeps the last fragment event.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.os.Bundle;
import android.view.View;

/**
 * Each method only sets lastEvent; SensorsData's helper checks fragment visibility and can report
 * page views.
 */
public class FragmentTrackHelper {
    public static String lastEvent;

    public static void trackFragmentPause(Object fragment) {
        lastEvent = "pause";
    }

    public static void trackFragmentResume(Object fragment) {
        lastEvent = "resume";
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        lastEvent = hidden ? "hidden" : "shown";
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        lastEvent = isVisibleToUser ? "visible" : "invisible";
    }

    public static void onFragmentViewCreated(Object fragment, View view, Bundle savedInstanceState) {
        lastEvent = "viewCreated";
    }
}
