/*
 * Checks the text labels that TrackNameFormatter builds from ExoPlayer Format objects. It runs
 * under Robolectric so the formatter can read the application's string resources. Each test builds
 * a Format, passes it to getTrackLabel and compares the exact English text. The cases cover the
 * role, resolution, bitrate, language and channel parts, and the fallback used when no track type
 * can be found.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.Format;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibTrackNameFormatterTest {
    /**
     * JUnit makes a new test-class instance per test method, so each test gets its own formatter
     * built on the application's resources.
     */
    private final TrackNameFormatter formatter =
            new TrackNameFormatter(RuntimeEnvironment.getApplication().getResources());

    private static Format.Builder format() {
        return new Format.Builder();
    }

    @Test
    public void labelsVideoAudioAndTextTracks() {
        // Role flag 2 is ExoPlayer's alternate role. An average bitrate of 2500000 bit/s becomes
        // 2.50 Mbps; in the audio case below, 128000 gives 0.128 and is rounded to 0.13.
        assertEquals("Alternate, 1280 × 720, 2.50 Mbps", formatter.getTrackLabel(format()
                .setSampleMimeType("video/avc").setWidth(1280).setHeight(720)
                .setAverageBitrate(2500000).setRoleFlags(2).build()));
        assertEquals("English, 5.1 surround sound, 0.13 Mbps", formatter.getTrackLabel(format()
                .setSampleMimeType("audio/mp4a-latm").setLanguage("en").setChannelCount(6)
                .setAverageBitrate(128000).build()));
        assertEquals("Director", formatter.getTrackLabel(format()
                .setSampleMimeType("text/vtt").setLabel("Director").build()));
        assertEquals("Commentary, CC", formatter.getTrackLabel(format()
                .setSampleMimeType("text/vtt").setLanguage("und").setRoleFlags(8 | 64).build()));
    }

    @Test
    public void namesEachChannelLayout() {
        String[] expected = {"Mono", "Stereo", "Surround sound", "5.1 surround sound", "7.1 surround sound"};
        // Channel counts map to names: 3 channels give plain surround, and 7 channels share the
        // 5.1 label with 6, so only 8 reaches 7.1.
        int[] channels = {1, 2, 3, 7, 8};
        for (int i = 0; i < channels.length; i++) {
            assertEquals(expected[i], formatter.getTrackLabel(format()
                    .setSampleMimeType("audio/opus").setChannelCount(channels[i]).build()));
        }
    }

    @Test
    public void infersTheTrackTypeWhenTheMimeTypeIsUnknown() {
        // Without a sample MIME type the codecs string decides the type. A video codec in the list
        // makes the size the label, while an audio-only list makes the channel count the label.
        // With no codecs at all, width and height mark video and a sample rate marks audio.
        assertEquals("640 × 360", formatter.getTrackLabel(format()
                .setCodecs("avc1.4d401f, mp4a.40.2").setWidth(640).setHeight(360).setChannelCount(2).build()));
        assertEquals("Stereo", formatter.getTrackLabel(format()
                .setCodecs("mp4a.40.2").setWidth(640).setHeight(360).setChannelCount(2).build()));
        assertEquals("320 × 240", formatter.getTrackLabel(format().setWidth(320).setHeight(240).build()));
        assertEquals("Mono", formatter.getTrackLabel(format().setSampleRate(44100).setChannelCount(1).build()));
        assertEquals("Unknown", formatter.getTrackLabel(format().build()));
    }
}
