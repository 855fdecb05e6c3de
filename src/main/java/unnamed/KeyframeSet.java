package unnamed;

import android.animation.TypeEvaluator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Arrays;

/** The keyframes of an animation, with the interpolator and evaluator used between them. */
public abstract class KeyframeSet {
    public final ArrayList<Keyframe> keyframes;
    public final int numKeyframes;
    public Interpolator interpolator;
    public TypeEvaluator evaluator;

    public KeyframeSet(Keyframe... keyframes) {
        this.keyframes = new ArrayList<>(Arrays.asList(keyframes));
        this.numKeyframes = keyframes.length;
    }

    public abstract KeyframeSet copy();

    @Override
    public abstract KeyframeSet clone();

    /** The animated value at a fraction of the animation. */
    public abstract Object interpolateObject(float fraction);
}
