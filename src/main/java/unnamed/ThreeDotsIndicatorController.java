/*
 * Loading indicator that draws three circles in a row around the view center. The scale field
 * links the two methods: one animator writes it and requests a redraw, and draw applies it to
 * every circle. A second animator spins the whole target view. createAnimation starts both
 * one-second repeating animators before returning them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class ThreeDotsIndicatorController extends BaseIndicatorController {
    public float scale = 0.5f;

    @Override // com.wang.avi.indicator.BaseIndicatorController
    public void draw(Canvas canvas, Paint paint) {
        // The radius is a tenth of the width, and the outer centers sit three radii from the
        // middle; with width 100 that gives radius 10 at x 20, 50 and 80.
        float circleSpacing = getWidth() / 10;
        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;
        // Each circle is drawn between save and restore, so its translate and scale do not carry
        // over to the next circle.
        canvas.save();
        canvas.translate(centerX - (circleSpacing * 2.0f) - circleSpacing, centerY);
        canvas.scale(this.scale, this.scale);
        canvas.drawCircle(0.0f, 0.0f, circleSpacing, paint);
        canvas.restore();
        canvas.save();
        canvas.translate(centerX, centerY);
        canvas.scale(this.scale, this.scale);
        canvas.drawCircle(0.0f, 0.0f, circleSpacing, paint);
        canvas.restore();
        canvas.save();
        canvas.translate(centerX + (circleSpacing * 2.0f) + circleSpacing, centerY);
        canvas.scale(this.scale, this.scale);
        canvas.drawCircle(0.0f, 0.0f, circleSpacing, paint);
        canvas.restore();
    }

    @Override // com.wang.avi.indicator.BaseIndicatorController
    public List<CompatAnimator> createAnimation() {
        ArrayList<CompatAnimator> animators = new ArrayList<>();
        // The scale runs 0.5 to 1.0 and back over 1000 ms, so the dots grow and shrink together.
        CompatValueAnimator scaleAnimator = CompatValueAnimator.ofFloat(0.5f, 1.0f, 0.5f);
        scaleAnimator.setDuration(1000L);
        scaleAnimator.repeatCount = -1;
        scaleAnimator.addUpdateListener(new CompatValueAnimator.UpdateListener() {
            @Override
            public void onAnimationUpdate(CompatValueAnimator animator) {
                ThreeDotsIndicatorController.this.scale = ((Float) animator.getAnimatedValue()).floatValue();
                ThreeDotsIndicatorController.this.mTarget.postInvalidate();
            }
        });
        scaleAnimator.start();
        // Turns the target view's rotation property through 0, 180 and 360 degrees each second.
        CompatObjectAnimator rotationAnimator = CompatObjectAnimator.ofFloat(mTarget, "rotation", 0.0f, 180.0f, 360.0f);
        rotationAnimator.setDuration(1000L);
        rotationAnimator.repeatCount = -1;
        rotationAnimator.start();
        animators.add(scaleAnimator);
        animators.add(rotationAnimator);
        return animators;
    }
}
