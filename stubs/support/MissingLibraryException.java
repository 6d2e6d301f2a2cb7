// Stand-in for a native loader's error when no APK holds the library.
package support;

public class MissingLibraryException extends RuntimeException {
    public MissingLibraryException(String message) {
        super(message);
    }
}
