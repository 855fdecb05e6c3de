package unnamed;

import androidx.lifecycle.Observer;

import com.gmiles.base.utils.magnify.MagnifyFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MagnifyFragmentObserver implements Observer {
    public final MagnifyFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        MagnifyFragment this$0 = this.fragment;
        MagnifyState event = (MagnifyState) obj;
        int i = MagnifyFragment.clinitTrigger;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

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
        Float f = (Float) content;
        if (f != null) {
            this$0.scale = f.floatValue();
            this$0.applyScale();
        }
    }

    public MagnifyFragmentObserver(MagnifyFragment magnifyFragment) {
        this.fragment = magnifyFragment;
    }
}
