/*
 * Static helpers d and hStBa are native; the class otherwise holds only an ALGORITHM string
 * produced at class initialization.
 */
package bx.system;

import tv.NativeLoader;

import obfuscated.strings.kit.core.runtime.support.StringDecoder;

public class BoxBRapp {
    static {
        NativeLoader.classesInit0(9);
    }

    private static String ALGORITHM = StringDecoder.decode("ScKit-ffb6e928ad24ccfea27d749311d0de5489243e399bef69aad0fd93e19262f105", "ScKit-352a068a65e49773");

    /**
     * Declared to throw Exception, so every caller must catch or declare it.
     */
    public native static String d(String encrypted) throws Exception;

    public native static byte[] hStBa(String hexString);


}
