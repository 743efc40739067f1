/*
 * Decodes a long into text through LongCodec, using a one-entry static table.
 */
package app.text;

public class StringDecoder {
    public static final String table[] = new String[1];
    static {
		table[0] = "";
	}
	public static String decode(long value) {
		return LongCodec.decode(value, table);
	}
}
