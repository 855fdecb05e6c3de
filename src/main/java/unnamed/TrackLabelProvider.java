package unnamed;

import com.google.android.exoplayer2.Format;

/** Gives the name shown for a track. */
public interface TrackLabelProvider {
    String getTrackLabel(Format format);
}
