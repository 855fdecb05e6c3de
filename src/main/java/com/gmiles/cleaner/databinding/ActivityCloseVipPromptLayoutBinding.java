/*
 * Holds the inflated close-VIP prompt layout: its root FrameLayout and the FrameLayout with the id
 * loading_layout found inside it.
 */
package com.gmiles.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.gmiles.cleaner.R;

/** The view binding of activity_close_vip_prompt_layout.xml. */
public final class ActivityCloseVipPromptLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout loadingLayout;

    private ActivityCloseVipPromptLayoutBinding(FrameLayout rootView, FrameLayout loadingLayout) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityCloseVipPromptLayoutBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller decides where the root goes,
        // such as an activity's content view.
        return bind(inflater.inflate(R.layout.activity_close_vip_prompt_layout, null, false));
    }

    public static ActivityCloseVipPromptLayoutBinding bind(View rootView) {
        // The root and loading_layout must both be FrameLayouts; a different type throws
        // ClassCastException, and a missing id leaves loadingLayout null.
        return new ActivityCloseVipPromptLayoutBinding((FrameLayout) rootView,
                (FrameLayout) rootView.findViewById(R.id.loading_layout));
    }
}
