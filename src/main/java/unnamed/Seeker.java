package unnamed;

import java.io.IOException;

/** Finds where a target timestamp lies around the input's current position. */
public interface Seeker {
    SearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException;

    /** Called when a seek has ended. */
    void releaseSeeker();
}
