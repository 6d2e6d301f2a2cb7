// Stand-in for the media library's error when no extractor can read the input; failures holds what the sniffs gave.
package media;

import collect.BuiltList;

import java.io.IOException;

public class UnrecognizedFormatException extends IOException {
    public final BuiltList failures;

    public UnrecognizedFormatException(String message, BuiltList failures) {
        super(message);
        this.failures = failures;
    }
}
