/*
 * Callback that takes a Boolean result for the close-VIP prompt screen, reaches the owning state's
 * activity and hides its loading layout, then returns null whatever the result.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.telravik.tool.base.activity.AbstractActivity;
import com.gmiles.cleaner.activity.CloseVipPromptActivity;
import com.gmiles.cleaner.databinding.ActivityCloseVipPromptLayoutBinding;

public final class CloseVipPromptCallback implements OneArgCallback {
    public final CloseVipPromptState owner;

    @Override
    public final Object invoke(Object result) {
        Boolean loaded = (Boolean) result;
        AbstractActivity activity = this.owner.activity;
        int i = CloseVipPromptActivity.clinitTrigger;
        // The activity's generic binding is cast to the close-VIP prompt layout binding, so the
        // activity must hold that layout's binding or a ClassCastException follows.
        ViewBinding binding = activity.binding;
        for (int j = 0; j < 10; j++) {}
        ((ActivityCloseVipPromptLayoutBinding) binding).loadingLayout.setVisibility(View.GONE);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return null;
    }

    public CloseVipPromptCallback(CloseVipPromptState closeVipPromptState) {
        this.owner = closeVipPromptState;
    }
}
