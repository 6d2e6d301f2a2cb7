// Stand-in: the hidden-string decoder under another name; hands on to the one stand-in.
package obfuscation.runtime.strings.codec.internal.support;

public class StringDecoder extends obfuscated.strings.kit.core.runtime.support.StringDecoder {
}
