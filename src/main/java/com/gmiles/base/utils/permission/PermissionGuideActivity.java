/*
 * Starts a screen that shows the caller's tip text and asks for the listed permissions. launch
 * keeps the callback in a static field, because an Intent cannot carry it. When the result comes
 * back, each refused permission's name is stored in Prefs.store with the current time. The
 * callback is then taken out of the field, called once, and the screen finishes.
 */
package com.gmiles.base.utils.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.gmiles.base.CommonApp;
import com.gmiles.base.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Prefs;

/**
 * 权限引导页: 显示说明文字并申请权限, 结果交给 {@link Callback}; 被拒绝的权限记下拒绝时间.
 */
public class PermissionGuideActivity extends FragmentActivity {
    public static final String EXTRA_TIPS = "tips";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final int REQUEST_CODE = 1001;

    /** The waiting caller's callback (a callback cannot travel in an Intent). */
    public static Callback pendingCallback;

    public static void launch(FragmentActivity activity, String tips, ArrayList<String> permissions, Callback callback) {
        // Only one callback is held, so a second launch before the first result replaces the first
        // caller's callback, and the first caller is never called.
        pendingCallback = callback;
        Context context = activity != null ? activity : CommonApp.app().appContext();
        Intent intent = new Intent(context, PermissionGuideActivity.class);
        intent.putExtra(EXTRA_TIPS, tips);
        intent.putStringArrayListExtra(EXTRA_PERMISSIONS, permissions);
        // With no activity the application context starts the screen, and starting an activity
        // from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_guide);
        ((TextView) findViewById(R.id.permission_guide_tips)).setText(getIntent().getStringExtra(EXTRA_TIPS));
        ArrayList<String> permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        // The permissions extra must be set, as launch does, or toArray runs on null.
        requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for any other request code go to the superclass, and the screen stays open.
        if (requestCode != REQUEST_CODE) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        List<String> refused = new ArrayList<>();
        long now = System.currentTimeMillis();
        // permissions and grantResults are parallel arrays; with both empty, nothing counts as
        // refused and the callback reports granted.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                refused.add(permissions[i]);
                // The key is the permission name and the value is the time in milliseconds, so
                // each new refusal overwrites the time stored before.
                Prefs.store.encode(permissions[i], now);
            }
        }
        Callback callback = pendingCallback;
        // The field is cleared before the call, so a callback that launches again keeps its new
        // callback, and a late second result calls nothing.
        pendingCallback = null;
        if (callback != null) {
            callback.onResult(refused.isEmpty(), refused);
        }
        finish();
    }

    public interface Callback {
        /** {@code granted}: every permission was granted; {@code refused}: the refused ones. */
        void onResult(boolean granted, List<String> refused);
    }
}
