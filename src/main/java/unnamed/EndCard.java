package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** The ad page's end card: the app's card shown over the stopped video. */
public class EndCard {
    public View view;

    /** Hears taps on the end card. */
    public interface Callback {
        /** By default the page that holds the card takes the tap as a click on its own views. */
        default void onClick(View view, AdInfo info) {
            Fragment page = FragmentManager.findFragment(view);
            if (page instanceof View.OnClickListener) {
                ((View.OnClickListener) page).onClick(view);
            }
        }
    }

    public boolean isShowing() {
        return view != null && view.getVisibility() == View.VISIBLE && view.getParent() != null;
    }

    public void setText(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }
}
