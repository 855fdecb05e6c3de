package com.gmiles.cleaner.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.gmiles.cleaner.databinding.ActivityCloseVipPromptLayoutBinding;
import com.telravik.tool.base.activity.AbstractActivity;

import unnamed.CloseVipPromptCallback;
import unnamed.CloseVipPromptState;

/** The prompt shown when the user closes VIP: it loads, with its loading layout shown until the load answers. */
public class CloseVipPromptActivity extends AbstractActivity<ActivityCloseVipPromptLayoutBinding> {
    /** Read by the load callback when it starts (the compiled companion's access). */
    public static int clinitTrigger;

    @Override
    protected ActivityCloseVipPromptLayoutBinding createBinding(LayoutInflater inflater) {
        return ActivityCloseVipPromptLayoutBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CloseVipPromptState state = new CloseVipPromptState(this);
        state.load(new CloseVipPromptCallback(state));
    }
}
