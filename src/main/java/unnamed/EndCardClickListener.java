package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/** Passes a tap on the end card or its action button to the card's callback. */
public class EndCardClickListener implements View.OnClickListener {
    public final EndCard.Callback callback;
    public final AdInfo info;

    public EndCardClickListener(EndCard.Callback callback, AdInfo info) {
        this.callback = callback;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(view, info);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
