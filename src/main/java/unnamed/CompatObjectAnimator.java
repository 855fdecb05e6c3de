/*
 * Animates a float property of a target by reflection. The constructor looks up the setter once,
 * and on each frame it pushes the parent's interpolated keyframe value into that setter.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Locale;

/** Animates a float property of a target object through its setter (e.g. "rotation" calls setRotation(float)). */
public class CompatObjectAnimator extends CompatValueAnimator {
    private final Object target;
    private final Method setter;

    private CompatObjectAnimator(Object target, String propertyName, float... values) {
        super(values);
        this.target = target;
        // Only the first letter is capitalised, with a fixed locale, so "alpha" becomes setAlpha.
        String setterName = "set" + propertyName.substring(0, 1).toUpperCase(Locale.US) + propertyName.substring(1);
        try {
            // getMethod finds only public setters taking a primitive float, including inherited
            // ones; a missing setter fails here at construction.
            this.setter = target.getClass().getMethod(setterName, float.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("No " + setterName + "(float) on " + target.getClass().getName(), e);
        }
    }

    public static CompatObjectAnimator ofFloat(Object target, String propertyName, float... values) {
        return new CompatObjectAnimator(target, propertyName, values);
    }

    @Override
    protected void animateValue(float fraction) {
        // The parent stores this frame's value first, so the setter gets the new value and not the
        // previous one.
        super.animateValue(fraction);
        try {
            setter.invoke(target, getAnimatedValue());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
