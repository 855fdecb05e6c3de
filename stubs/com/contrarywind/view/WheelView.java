// Stand-in for Android-PickerView's WheelView (com.contrarywind.view.WheelView): a wheel of items scrolled by offset; redraws and selects from its handler.
package com.contrarywind.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import java.util.concurrent.ScheduledFuture;

public class WheelView extends View {
    public static final int WHAT_INVALIDATE_LOOP_VIEW = 1000;
    public static final int WHAT_ITEM_SELECTED = 3000;

    /** Whether the items repeat endlessly. */
    public boolean isLoop;
    public int itemsCount;
    public float itemHeight;
    public int initPosition;
    public float totalScrollY;
    public ScheduledFuture<?> mFuture;
    private int selectedItem;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == WHAT_INVALIDATE_LOOP_VIEW) {
                invalidate();
            } else if (msg.what == WHAT_ITEM_SELECTED) {
                onItemSelected();
            }
        }
    };

    public WheelView(Context context) {
        super(context);
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void cancelFuture() {
        if (mFuture != null && !mFuture.isCancelled()) {
            mFuture.cancel(true);
            mFuture = null;
        }
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    /** The item under the wheel's middle once scrolling stopped. */
    public int getCurrentItem() {
        return selectedItem;
    }

    /**
     * Works the item out from the scroll offset and calls no listener. The library instead sets
     * the selected item while drawing and, on this message, tells its selection listener.
     */
    private void onItemSelected() {
        int item = initPosition + Math.round(totalScrollY / itemHeight);
        selectedItem = isLoop ? Math.floorMod(item, itemsCount) : Math.max(0, Math.min(item, itemsCount - 1));
    }
}
