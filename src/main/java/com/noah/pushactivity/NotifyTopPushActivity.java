package com.noah.pushactivity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gmiles.cleaner.R;

import unnamed.ClickOpenListener;

/** A push shown as a banner at the top of the screen; a tap on it opens the push's URL. */
public class NotifyTopPushActivity extends FragmentActivity {
    public static final String EXTRA_PUSH_URL = "push_url";
    public static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_top_push);
        String pushUrl = getIntent().getStringExtra(EXTRA_PUSH_URL);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        ((TextView) findViewById(R.id.push_title)).setText(title);
        findViewById(R.id.push_banner).setOnClickListener(new ClickOpenListener(this, pushUrl, title));
    }

    /** Opens the push's route and closes the banner. */
    public void handlePushClick(String pushUrl) {
        if (!TextUtils.isEmpty(pushUrl)) {
            ARouter.getInstance().build(Uri.parse(pushUrl)).navigation(this);
        }
        finish();
    }
}
