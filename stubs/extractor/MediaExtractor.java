// Stand-in for the media library's extractor: sniffs an input, names what it wraps, starts at a position.
package extractor;

import androidx.media3.exoplayer.source.V_2;

import java.io.EOFException;

public interface MediaExtractor {
    boolean sniff(ExtractorInputImpl input) throws EOFException;

    Object getUnderlying();

    void init(V_2 positionHolder);
}
