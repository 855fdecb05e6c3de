/*
 * Mapper that casts its input to Track and returns it unchanged, after requiring the held
 * fragmented MP4 extractor to be non-null; a null extractor throws NullPointerException on every
 * call.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;

import java.util.Objects;

public final class TrackMapper implements Mapper {
    public final FragmentedMp4Extractor extractor;

    @Override
    public final Object apply(Object obj) {
        Track track = (Track) obj;
        Objects.requireNonNull(this.extractor);
        return track;
    }

    public TrackMapper(FragmentedMp4Extractor fragmentedMp4Extractor) {
        this.extractor = fragmentedMp4Extractor;
    }
}
