// Stand-in for a native loader's APK search: finds lib/<abi>/<name> in the app's APKs.
package nativeload;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import archive.ZipEntryRef;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkLibraryExtractor {
    public ApkLibraryExtractor(int kind) {
    }

    private static ArrayList<String> apks(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(info.sourceDir);
        if (info.splitSourceDirs != null) {
            for (String split : info.splitSourceDirs) {
                paths.add(split);
            }
        }
        return paths;
    }

    // The first APK holding the library for one of the ABIs, in ABI order; null when none does.
    public static ZipEntryRef findLibraryEntry(Context context, String[] abis, String name) throws IOException {
        for (String path : apks(context)) {
            ZipFile zip;
            try {
                zip = new ZipFile(path);
            } catch (IOException e) {
                continue;
            }
            for (String abi : abis) {
                ZipEntry entry = zip.getEntry("lib/" + abi + "/" + name);
                if (entry != null) {
                    return new ZipEntryRef(zip, entry);
                }
            }
            zip.close();
        }
        return null;
    }

    // The ABIs whose folder in the APKs holds the library.
    public static String[] listAvailableAbis(Context context, String name) throws IOException {
        ArrayList<String> abis = new ArrayList<>();
        for (String path : apks(context)) {
            try (ZipFile zip = new ZipFile(path)) {
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    String[] parts = e.nextElement().getName().split("/");
                    if (parts.length == 3 && parts[0].equals("lib") && parts[2].equals(name)) {
                        abis.add(parts[1]);
                    }
                }
            }
        }
        return abis.toArray(new String[0]);
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }
}
