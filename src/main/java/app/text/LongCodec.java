package app.text;

/**
 * The strings that LongText and the StringDecoders hide are not decoded in this build: decode
 * refuses.
 */
public class LongCodec {
    public static String decode(long value, String[] table) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
