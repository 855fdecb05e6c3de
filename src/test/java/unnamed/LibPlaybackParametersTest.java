/*
 * Checks PlaybackParameters: speed stored in rounded thousandths, a two-decimal toString, equality
 * on both speed and pitch, the UNITY value, and rejection of non-positive values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class LibPlaybackParametersTest {

    @Test
    public void parametersRoundSpeedCompareAndPrint() {
        PlaybackParameters parameters = new PlaybackParameters(2.0006f, 0.5f);

        // 2.0006 × 1000 = 2000.6, which rounds to 2001.
        assertEquals(2001, parameters.speedMillis);
        assertEquals("PlaybackParameters(speed=2.00, pitch=0.50)", parameters.toString());
        assertEquals(new PlaybackParameters(2.0006f, 0.5f), parameters);
        assertEquals(new PlaybackParameters(2.0006f, 0.5f).hashCode(), parameters.hashCode());
        assertNotEquals(new PlaybackParameters(2.0006f, 1f), parameters);
        // Speeds 2f and 2.0006f both print as 2.00, yet they compare unequal because their
        // thousandths are 2000 and 2001.
        assertNotEquals(new PlaybackParameters(2f, 0.5f), parameters);
        assertEquals(new PlaybackParameters(1f, 1f), PlaybackParameters.UNITY);
    }

    @Test
    public void speedAndPitchMustBePositive() {
        // A zero speed and a negative pitch are both rejected.
        assertThrows(IllegalArgumentException.class, () -> new PlaybackParameters(0f, 1f));
        assertThrows(IllegalArgumentException.class, () -> new PlaybackParameters(1f, -1f));
    }
}
