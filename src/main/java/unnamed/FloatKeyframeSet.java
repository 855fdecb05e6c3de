/*
 * Interpolates float values across an ordered list of keyframes for an animation fraction. A set
 * of exactly two keyframes takes a fast path that caches the start value, end value and delta. Any
 * other count picks the bracketing pair of keyframes, applies the next keyframe's interpolator,
 * and turns the position into a fraction within that interval. Inputs below 0 or above 1
 * extrapolate from the first or last pair. When an evaluator is set it computes the value;
 * otherwise MathUtils.lerp does.
 */
package unnamed;

import android.view.animation.Interpolator;

import java.util.ArrayList;

/**
 * Holds a collection of float keyframes and calculates the values between those keyframes
 * for a given fraction.
 */
public class FloatKeyframeSet extends KeyframeSet {
    /**
     * Cache for the two-keyframe path. It is filled on the first such call, and later calls reuse
     * it.
     */
    public boolean needsInit = true;
    public float startValue;
    public float endValue;
    public float valueDelta;
    
    public FloatKeyframeSet(Keyframe.FloatKeyframe... keyframes) {
        super(keyframes);
    }
    
    @Override
    public KeyframeSet copy() {
        return clone();
    }
    
    @Override
    public FloatKeyframeSet clone() {
        // Copies each keyframe, so the clone does not share keyframe objects. It also starts with
        // needsInit true and a fresh cache.
        ArrayList<Keyframe> keyframes = this.keyframes;
        int numKeyframes = keyframes.size();
        Keyframe.FloatKeyframe[] newKeyframes = new Keyframe.FloatKeyframe[numKeyframes];
        for (int i = 0; i < numKeyframes; ++i) {
            newKeyframes[i] = (Keyframe.FloatKeyframe) keyframes.get(i).copy();
        }
        return new FloatKeyframeSet(newKeyframes);
    }
    
    public float interpolate(float fraction) {
        // Two-keyframe fast path, which uses the set-level interpolator rather than a keyframe's.
        // Example: start 10, end 30, fraction 0.25 and no interpolator or evaluator give 10 + 0.25
        // * 20 = 15.
        if (numKeyframes == 2) {
            if (needsInit) {
                needsInit = false;
                startValue = ((Keyframe.FloatKeyframe) this.keyframes.get(0)).value;
                endValue = ((Keyframe.FloatKeyframe) this.keyframes.get(1)).value;
                valueDelta = endValue - startValue;
            }
            if (this.interpolator != null) {
                fraction = this.interpolator.getInterpolation(fraction);
            }
            if (this.evaluator == null) {
                return startValue + (fraction * valueDelta);
            } else {
                // The evaluator receives the cached endpoint values and must return a Number,
                // which is converted to float.
                return ((Number) this.evaluator.evaluate(fraction, startValue, endValue))
                        .floatValue();
            }
        }
        // Below 0, the first two keyframes are extended backward. Example: keyframes at fractions
        // 0 and 0.5 with input -0.25 give an intervalFraction of (-0.25 - 0) / 0.5 = -0.5.
        if (fraction <= 0f) {
            Keyframe.FloatKeyframe prevKeyframe = (Keyframe.FloatKeyframe) this.keyframes.get(0);
            Keyframe.FloatKeyframe nextKeyframe = (Keyframe.FloatKeyframe) this.keyframes.get(1);
            float prevValue = prevKeyframe.value;
            float nextValue = nextKeyframe.value;
            float prevFraction = prevKeyframe.fraction;
            float nextFraction = nextKeyframe.fraction;
            Interpolator interpolator = nextKeyframe.interpolator;
            if (interpolator != null) {
                // The next keyframe's interpolator reshapes the overall fraction before it is
                // mapped into the interval.
                fraction = interpolator.getInterpolation(fraction);
            }
            float intervalFraction = (fraction - prevFraction) / (nextFraction - prevFraction);
            if (this.evaluator == null) {
                return MathUtils.lerp(nextValue, prevValue, intervalFraction, prevValue);
            } else {
                return ((Number)this.evaluator.evaluate(intervalFraction,prevValue, nextValue)).floatValue();
            }
        } else if (fraction >= 1f) {
            Keyframe.FloatKeyframe prevKeyframe = (Keyframe.FloatKeyframe) this.keyframes.get(numKeyframes - 2);
            Keyframe.FloatKeyframe nextKeyframe = (Keyframe.FloatKeyframe) this.keyframes.get(numKeyframes - 1);
            float prevValue = prevKeyframe.value;
            float nextValue = nextKeyframe.value;
            float prevFraction = prevKeyframe.fraction;
            float nextFraction = nextKeyframe.fraction;
            Interpolator interpolator = nextKeyframe.interpolator;
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            float intervalFraction = (fraction - prevFraction) / (nextFraction - prevFraction);
            if (this.evaluator == null) {
                return MathUtils.lerp(nextValue, prevValue, intervalFraction, prevValue);
            } else {
                return ((Number)this.evaluator.evaluate(intervalFraction,prevValue, nextValue)).floatValue();
            }
        }
        // Walks forward to the first keyframe whose fraction is strictly greater than the input.
        // Example: keyframes at 0, 0.5 and 1 with input 0.75 select the 0.5 to 1 segment, giving
        // intervalFraction (0.75 - 0.5) / 0.5 = 0.5. An input equal to a keyframe's fraction falls
        // into the following segment.
        Keyframe.FloatKeyframe prevKeyframe = (Keyframe.FloatKeyframe) this.keyframes.get(0);
        for (int i = 1; i < numKeyframes; ++i) {
            Keyframe.FloatKeyframe nextKeyframe = (Keyframe.FloatKeyframe) this.keyframes.get(i);
            if (fraction < nextKeyframe.fraction) {
                Interpolator interpolator = nextKeyframe.interpolator;
                if (interpolator != null) {
                    fraction = interpolator.getInterpolation(fraction);
                }
                float prevFraction = prevKeyframe.fraction;
                float nextFraction = nextKeyframe.fraction;
                float intervalFraction = (fraction - prevFraction) / (nextFraction - prevFraction);
                float prevValue = prevKeyframe.value;
                float nextValue = nextKeyframe.value;
                if (this.evaluator == null) {
                    return MathUtils.lerp(nextValue, prevValue, intervalFraction, prevValue);
                } else {
                    return ((Number)this.evaluator.evaluate(intervalFraction,prevValue, nextValue)).floatValue();
                }
            }
            prevKeyframe = nextKeyframe;
        }
        // Reached only when no keyframe fraction exceeds the input, for example when the last
        // keyframe sits below 1. The last keyframe's value is then returned as is.
        return ((Number)this.keyframes.get(numKeyframes - 1).getValue()).floatValue();
    }
    
    @Override
    public Object interpolateObject(float fraction) {
        // Boxes the float result so the set can be used through the generic KeyframeSet interface.
        return interpolate(fraction);
    }
    
}
