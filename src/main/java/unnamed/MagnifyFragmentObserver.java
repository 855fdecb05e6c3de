/*
 * Observes one-shot scale events for a magnify fragment. An event's content is taken at most once
 * by setting its handled flag, and a non-null Float becomes the fragment's scale and is applied.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.gmiles.base.utils.magnify.MagnifyFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MagnifyFragmentObserver implements Observer {
    public final MagnifyFragment fragment;

    @Override
    public final void onChanged(Object value) {
        MagnifyState event = (MagnifyState) value;
        int i = MagnifyFragment.clinitTrigger;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // The content is delivered only once.
        Object content;
        if (event.handled) {
            content = null;
        } else {
            event.handled = true;
            content = event.content;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // An already handled event yields null here, so delivering the same event again leaves the
        // scale unchanged.
        Float scale = (Float) content;
        if (scale != null) {
            fragment.scale = scale.floatValue();
            fragment.applyScale();
        }
    }

    public MagnifyFragmentObserver(MagnifyFragment magnifyFragment) {
        this.fragment = magnifyFragment;
    }
}
