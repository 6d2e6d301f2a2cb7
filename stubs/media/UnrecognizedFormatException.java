// Stand-in for the media library's error when no extractor can read the input; failures holds what the sniffs gave.
package media;

import com.google.common.collect.ImmutableList;

import java.io.IOException;

public class UnrecognizedFormatException extends IOException {
    public final ImmutableList failures;

    public UnrecognizedFormatException(String message, ImmutableList failures) {
        super(message);
        this.failures = failures;
    }
}
