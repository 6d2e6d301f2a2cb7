// Stand-in: the hidden-string decoder under another name; hands on to the one stand-in.
package security.strings.crypt.core.codec.runtime;

import obfuscated.strings.kit.core.runtime.support.StringDecoder;

public class StringCrypt {
    public static String decrypt(String text, String key) {
        return StringDecoder.decode(text, key);
    }
}
