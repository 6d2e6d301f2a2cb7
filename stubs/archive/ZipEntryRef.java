// Stand-in for a native loader's found library: the open APK and its entry.
package archive;

public class ZipEntryRef {
    public final Object zipFile;
    public final Object entry;

    public ZipEntryRef(Object zipFile, Object entry) {
        this.zipFile = zipFile;
        this.entry = entry;
    }
}
