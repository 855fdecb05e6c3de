/*
 * Tests three drawing and motion pieces under Robolectric: the three-dot indicator's drawing and
 * animation, the wheel's inertia scroll task, and the random offset generator. The dot test logs
 * Canvas calls through an anonymous subclass, so the draw order can be compared as strings. It
 * then pauses the Choreographer and advances the main looper in 50 ms steps to run the created
 * animations. The wheel tests build each WheelView through the wheel helper. After each run they
 * check the view handler for messages 1000 and 3000.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import com.contrarywind.view.WheelView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class LibIndicatorAndWheelTest {

    @Test
    public void threeDotsAreDrawnAtTheScaleAndAnimated() {
        View target = new View(RuntimeEnvironment.getApplication());
        // The expected dot centres come from this 100 by 50 box: x values of 20, 50 and 80, and a
        // y of 25, which is half the height.
        target.layout(0, 0, 100, 50);
        ThreeDotsIndicatorController controller = new ThreeDotsIndicatorController();
        controller.mTarget = target;
        List<String> drawn = new ArrayList<>();
        // Only translate, scale and drawCircle are overridden, so only those calls are logged. The
        // expected list shows that each dot is a translate, then a scale by the current 0.5, then
        // a circle of radius 10.
        Canvas canvas = new Canvas() {
            @Override
            public void translate(float dx, float dy) {
                drawn.add("at " + dx + "," + dy);
            }

            @Override
            public void scale(float sx, float sy) {
                drawn.add("scale " + sx);
            }

            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                drawn.add("circle " + radius);
            }
        };

        controller.draw(canvas, new Paint());
        assertEquals(List.of("at 20.0,25.0", "scale 0.5", "circle 10.0", "at 50.0,25.0", "scale 0.5", "circle 10.0",
                "at 80.0,25.0", "scale 0.5", "circle 10.0"), drawn);

        // With the Choreographer paused, animation frames advance only as the main looper's clock
        // is moved. After six 50 ms steps the scale has grown past 0.6 and the target has rotated.
        ShadowChoreographer.setPaused(true);
        assertEquals(2, controller.createAnimation().size());
        for (int frame = 0; frame < 6; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(controller.scale > 0.6f);
        assertTrue(target.getRotation() > 0f);
    }

    @Test
    public void inertiaScrollMovesByATenthUntilTheEndOrTheEdge() {
        WheelView wheel = wheel(false);
        // A velocity of 100 moves the wheel by a tenth, 10, on the first run, and message 1000 is
        // queued for a further step.
        InertiaScrollTask task = new InertiaScrollTask(wheel, 100);
        task.run();
        assertEquals(10f, wheel.getTotalScrollY(), 0f);
        assertTrue(wheel.getHandler().hasMessages(1000));
        // The loop is capped at 100 runs so it ends even if message 3000 never appears. The scroll
        // stops at 99, and once the looper is idle the current item is 2.
        for (int i = 0; i < 100 && !wheel.getHandler().hasMessages(3000); i++) {
            task.run();
        }
        assertEquals(99f, wheel.getTotalScrollY(), 0f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, wheel.getCurrentItem());

        WheelView atTop = wheel(false);
        // At scroll 0, a negative velocity hits the top edge of a non-looping wheel. The scroll
        // stays at 0, and only message 3000 is queued, not 1000.
        new InertiaScrollTask(atTop, -100).run();
        assertEquals(0f, atTop.getTotalScrollY(), 0f);
        assertTrue(atTop.getHandler().hasMessages(3000));
        assertFalse(atTop.getHandler().hasMessages(1000));

        WheelView looping = wheel(true);
        // A looping wheel has no top edge, so scrolling backwards reaches -99 and the selection
        // comes out as item 8 of the 10.
        InertiaScrollTask back = new InertiaScrollTask(looping, -100);
        for (int i = 0; i < 100 && !looping.getHandler().hasMessages(3000); i++) {
            back.run();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-99f, looping.getTotalScrollY(), 0f);
        assertEquals(8, looping.getCurrentItem());
    }

    @Test
    public void randomOffsetKeepsXAndScalesY() {
        RandomOffsetGenerator generator = new RandomOffsetGenerator();
        // With a scale of 400 and a fraction of 0.5, y comes out as 200, while x is the
        // generator's own offsetX.
        generator.scale = 400;
        int[] coordinate = new int[2];
        generator.computeCoordinate(0.5f, 250L, coordinate);
        assertEquals(generator.offsetX, coordinate[0]);
        assertEquals(200, coordinate[1]);
        assertEquals(400, generator.getMaxDistance());
    }

    /**
     * Sets the loop flag, ten items and a 50-pixel item height directly on the view's fields, so
     * the scroll arithmetic in the tests works on round numbers.
     */
    private static WheelView wheel(boolean loop) {
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication());
        wheel.isLoop = loop;
        wheel.itemsCount = 10;
        wheel.itemHeight = 50f;
        return wheel;
    }
}
