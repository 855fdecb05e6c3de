package unnamed;

import android.app.Activity;

/** Shows an ad's views on a page; a tap on one of them comes back as {@link #onViewClicked}. */
public interface ViewPresenter {
    Activity getActivity();

    String getPosition();

    String getSource();

    void onViewClicked(int viewId);
}
