// Stand-in for the media library's small functions under a short name; kind 3 names an extractor by its class.
package androidx.media3.common;

import com.google.common.base.Function;

import extractor.MediaExtractor;

public class d_2 implements Function<Object, Object> {
    public d_2(int kind) {
    }

    @Override
    public Object apply(Object extractor) {
        return ((MediaExtractor) extractor).getUnderlying().getClass().getSimpleName();
    }
}
