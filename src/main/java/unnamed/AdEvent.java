package unnamed;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The pull-to-refresh layout of the SDK's pages: a pull hands the layout to its {@link AdEventListener2}. */
public class AdEvent extends SwipeRefreshLayout {

    public AdEvent(Context context) {
        super(context);
    }

    /** Runs the listener when the user pulls the layout down, then ends the refreshing state. */
    public void setOnRefreshListener(AdEventListener2 listener) {
        setOnRefreshListener(() -> {
            listener.onAdEvent(this);
            setRefreshing(false);
        });
    }
}
