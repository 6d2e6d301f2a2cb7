/*
 * Holds seven colors as public static ints, each produced at class initialization by decoding a
 * string with StringDecoder and parsing the result with Color.parseColor.
 */
package bx;

import android.graphics.Color;

import obfuscated.strings.kit.core.runtime.support.StringDecoder;

public class BxColor {
    /**
     * Color.parseColor throws IllegalArgumentException for text it cannot parse, which would make
     * initialization of BxColor fail; the fields are not final, so any code may reassign them
     * afterward.
     */
    public static int color_a = Color.parseColor(StringDecoder.decode("ScKit-e52fe298ba64efedf4c3efacc443e0ce", "ScKit-e5f0e338903d8e94"));
    public static int color_b = Color.parseColor(StringDecoder.decode("ScKit-b0ee7c33e07f256e4a15b691081d694f", "ScKit-e5f0e338903d8e94"));
    public static int color_c = Color.parseColor(StringDecoder.decode("ScKit-693836369341d4c9d54c3e8f237900c7", "ScKit-e5f0e338903d8e94"));
    public static int color_d = Color.parseColor(StringDecoder.decode("ScKit-895304b77eaa87fb393fb24c821222af", "ScKit-e5f0e338903d8e94"));
    public static int color_e = Color.parseColor(StringDecoder.decode("ScKit-3556d5cf444b614e94f8d27b0f3b2e09", "ScKit-e5f0e338903d8e94"));
    public static int color_f = Color.parseColor(StringDecoder.decode("ScKit-36185fc22fb512f8cb47f432e95181fb", "ScKit-e5f0e338903d8e94"));
    public static int color_g = Color.parseColor(StringDecoder.decode("ScKit-a28bb36d2f2d6dac9eb0ee60c0778333", "ScKit-e5f0e338903d8e94"));
}
