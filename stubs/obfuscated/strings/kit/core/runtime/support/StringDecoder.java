// Stand-in for the hidden-string decoder: it decodes nothing and returns the text as given.
package obfuscated.strings.kit.core.runtime.support;

public class StringDecoder {
    public static String decode(String text, String key) {
        return text;
    }
}
