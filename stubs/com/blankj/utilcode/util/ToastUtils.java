// Stand-in for blankj utilcode's ToastUtils (the served one needs appcompat, which isn't on the class path): a plain Android toast.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {}

    public static void showShort(String text, Object... args) {
        String message = text == null ? "" : (args == null || args.length == 0 ? text : String.format(text, args));
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
    }
}
