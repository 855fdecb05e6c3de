package unnamed;

import android.view.animation.Interpolator;

/** A value at a fraction of an animation; {@link #interpolator} shapes the way from the keyframe before. */
public abstract class Keyframe {
    public float fraction;
    public Interpolator interpolator;

    public abstract Object getValue();

    public abstract Keyframe copy();

    /** A keyframe holding a float. */
    public static final class FloatKeyframe extends Keyframe {
        public float value;

        public FloatKeyframe(float fraction, float value) {
            this.fraction = fraction;
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public FloatKeyframe copy() {
            FloatKeyframe copy = new FloatKeyframe(fraction, value);
            copy.interpolator = interpolator;
            return copy;
        }
    }
}
