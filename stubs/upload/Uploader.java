// Stand-in for the event transport's uploader.
package upload;

public interface Uploader {
}
