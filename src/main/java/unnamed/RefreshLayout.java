package unnamed;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The pull-to-refresh layout of the SDK's pages: a pull hands the layout to its {@link RefreshListener}. */
public class RefreshLayout extends SwipeRefreshLayout {

    public RefreshLayout(Context context) {
        super(context);
    }

    /** Runs the listener when the user pulls the layout down, then ends the refreshing state. */
    public void setOnRefreshListener(RefreshListener listener) {
        setOnRefreshListener(() -> {
            listener.onRefresh(this);
            setRefreshing(false);
        });
    }
}
