/*
 * Offers a native static getPackageName that takes no Context, plus a TAG string set at class
 * initialization.
 */
package bx.system;

import tv.NativeLoader;

import obfuscated.strings.kit.core.runtime.support.StringDecoder;

public class PackageUtils {
    static {
        NativeLoader.classesInit0(31);
    }

    private static String TAG = StringDecoder.decode("ScKit-2205c830f9d43e7105a60b9869247b88", "ScKit-cb8e8e2d7cba471d");
    public static native String getPackageName();
}
