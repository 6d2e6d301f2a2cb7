// Stand-in: the hidden-string decoder under another name; hands on to the one stand-in.
package obfuscation.core.runtime.crypto.text.codec;

public class Strings extends obfuscated.strings.kit.core.runtime.support.StringDecoder {
}
