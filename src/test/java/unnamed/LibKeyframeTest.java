/*
 * Checks how a float keyframe set interpolates. With two keyframes it uses the set's own
 * interpolator and evaluator. With more, it picks the surrounding pair, extrapolates outside 0..1
 * from the end pairs and applies the later keyframe's interpolator. Cloning makes independent
 * keyframe copies.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class LibKeyframeTest {

    private static Keyframe.FloatKeyframe key(float fraction, float value) {
        return new Keyframe.FloatKeyframe(fraction, value);
    }

    @Test
    public void twoKeyframesUseTheSetsInterpolatorAndEvaluator() {
        // By default the result is linear: halfway between 10 and 20 is 15. Squaring the fraction
        // turns 0.5 into 0.25, which gives 12.5.
        assertEquals(15f, new FloatKeyframeSet(key(0f, 10f), key(1f, 20f)).interpolate(0.5f), 0.001f);

        FloatKeyframeSet eased = new FloatKeyframeSet(key(0f, 10f), key(1f, 20f));
        eased.interpolator = fraction -> fraction * fraction;
        assertEquals(12.5f, eased.interpolate(0.5f), 0.001f);

        FloatKeyframeSet evaluated = new FloatKeyframeSet(key(0f, 10f), key(1f, 20f));
        // This evaluator ignores the start value, so 20 × 0.5 = 10.
        evaluated.evaluator = (fraction, start, end) -> (Float) end * fraction;
        assertEquals(10f, (Float) evaluated.interpolateObject(0.5f), 0.001f);
    }

    @Test
    public void manyKeyframesInterpolateBeforeAfterAndBetween() {
        FloatKeyframeSet set = new FloatKeyframeSet(key(0f, 0f), key(0.5f, 100f), key(1f, 0f));
        assertEquals(50f, set.interpolate(0.25f), 0.001f);
        assertEquals(50f, set.interpolate(0.75f), 0.001f);
        // Outside the range, the end pairs are extended. At -0.5 the first pair rises 200 per
        // unit, so 0 + 200 × -0.5 = -100. At 1.5 the last pair falls 200 per unit from 100 at 0.5,
        // so 100 - 200 = -100.
        assertEquals(-100f, set.interpolate(-0.5f), 0.001f);
        assertEquals(-100f, set.interpolate(1.5f), 0.001f);
        assertEquals(0f, set.interpolate(1f), 0.001f);

        Keyframe.FloatKeyframe slow = key(0.5f, 100f);
        // The interpolator sits on the end keyframe of the first pair. At 0.25 the fraction within
        // that pair is 0.5, which is halved to 0.25 and gives 25.
        slow.interpolator = fraction -> fraction / 2;
        FloatKeyframeSet shaped = new FloatKeyframeSet(key(0f, 0f), slow, key(1f, 0f));
        assertEquals(25f, shaped.interpolate(0.25f), 0.001f);
    }

    @Test
    public void cloneCopiesTheKeyframes() {
        Keyframe.FloatKeyframe first = key(0f, 1f);
        FloatKeyframeSet set = new FloatKeyframeSet(first, key(0.5f, 2f), key(1f, 3f));
        FloatKeyframeSet copy = set.clone();

        // Changing the original keyframe after cloning leaves the copy reading 1, so the clone
        // holds its own keyframe objects.
        first.value = 9f;
        assertNotSame(first, copy.keyframes.get(0));
        assertEquals(1f, copy.interpolate(0f), 0.001f);
        assertEquals(3, copy.numKeyframes);
    }
}
