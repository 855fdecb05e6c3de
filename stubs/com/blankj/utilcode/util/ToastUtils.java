// Stand-in for blankj utilcode's ToastUtils (the served one needs appcompat, which isn't on the class path): a plain Android toast.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {}

    public static void showShort(String text, Object... args) {
        String message = text == null ? "" : (args == null || args.length == 0 ? text : String.format(text, args));
        Runnable show = () -> Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
        // like the real one: shown on the main thread, whichever thread asks
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
