/*
 * Produces coordinates from two random values picked once per instance. x is a fixed offset in
 * [-300, 300). y is progress times a scale in [0, 800), truncated; for example, scale 500 at
 * progress 0.5 gives 250.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;

public class RandomOffsetGenerator extends OffsetGeneratorBase {
    public int scale = Random.Default.nextInt(800);
    public final int offsetX = Random.Default.nextInt(-300, 300);

    @Override
    public void computeCoordinate(float progress, long progressMs, @NotNull int[] outCoord) {
        Intrinsics.checkNotNullParameter(outCoord, "outCoord");
        outCoord[0] = this.offsetX;
        outCoord[1] = (int) (progress * this.scale);
    }

    @Override
    public int getMaxDistance() {
        return this.scale;
    }
}
