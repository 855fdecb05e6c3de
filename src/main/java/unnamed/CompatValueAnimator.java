package unnamed;

import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Animates a float through its keyframe values (evenly spaced), timed by the platform's animation clock;
 * {@link #repeatCount} -1 repeats forever.
 */
public class CompatValueAnimator extends CompatAnimator {
    /** Told each time the animated value changes. */
    public interface UpdateListener {
        void onAnimationUpdate(CompatValueAnimator animator);
    }

    public int repeatCount;
    private final FloatKeyframeSet keyframeSet;
    private final ValueAnimator clock = ValueAnimator.ofFloat(0f, 1f);
    private final List<UpdateListener> updateListeners = new ArrayList<>();
    private Object animatedValue;

    protected CompatValueAnimator(float... values) {
        Keyframe.FloatKeyframe[] keyframes = new Keyframe.FloatKeyframe[values.length];
        for (int i = 0; i < values.length; i++) {
            keyframes[i] = new Keyframe.FloatKeyframe(i / (float) (values.length - 1), values[i]);
        }
        keyframeSet = new FloatKeyframeSet(keyframes);
        animatedValue = values[0];
        clock.addUpdateListener(animation -> animateValue(animation.getAnimatedFraction()));
    }

    public static CompatValueAnimator ofFloat(float... values) {
        return new CompatValueAnimator(values);
    }

    public CompatValueAnimator setDuration(long duration) {
        clock.setDuration(duration);
        return this;
    }

    public void addUpdateListener(UpdateListener listener) {
        updateListeners.add(listener);
    }

    public Object getAnimatedValue() {
        return animatedValue;
    }

    /** Sets the value for a fraction of the animation and tells the listeners. */
    protected void animateValue(float fraction) {
        animatedValue = keyframeSet.interpolate(fraction);
        for (UpdateListener listener : new ArrayList<>(updateListeners)) {
            listener.onAnimationUpdate(this);
        }
    }

    @Override
    public void start() {
        clock.setRepeatCount(repeatCount);
        clock.start();
    }
}
