// Stand-in for the media library's extractor factory.
package extractor;

import android.net.Uri;

import java.util.Map;

public interface ExtractorFactory {
    MediaExtractor[] createExtractors(Uri uri, Map responseHeaders);
}
