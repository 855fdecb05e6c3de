// Stand-in for AVLoadingIndicatorView (com.wang.avi.indicator.BaseIndicatorController): draws a loading indicator on its target view.
package com.wang.avi.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

import unnamed.CompatAnimator;

public abstract class BaseIndicatorController {
    /** The view the indicator is drawn on. */
    public View mTarget;

    public int getWidth() {
        return mTarget.getWidth();
    }

    public int getHeight() {
        return mTarget.getHeight();
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract List<CompatAnimator> createAnimation();
}
