package net.glxn.qrgen.decode;

import java.io.UnsupportedEncodingException;

public class QuotedPrintable {

    private static byte HT = '\t', CR = '\r', LF = '\n';

    /**
     * Decodes in place by overwriting the front of contents, and returns how many bytes are valid.
     * Bytes past that count are left over from the input.
     */
    public static int decode(byte[] contents) {

        int len = contents.length;
        int val = 0;
        int dest = 0;

        for (int src = 0; src < len; src++) {

            // Only an equal sign followed by at least two bytes is handled;
            // every other byte is dropped.
            if (contents[src] == '=' && (len - src) > 2) {

                // A multi line soft break is skipped.

                if ((contents[src + 1] == CR) && (contents[src + 2] == LF))
                    src += 2;

                    // Otherwise, let's look to see if we have a hex value
                    // and decode it if we do.

                else if (isHexDigit(contents[src + 1]) && isHexDigit(contents[src + 2])) {
                    // High nibble then low nibble: "=4A" gives 0x40 | 0x0A = 0x4A.
                    val = getHexValue(contents[src + 1]) << 4;
                    val = val | (getHexValue(contents[src + 2]));
                    contents[dest++] = (byte) val;
                    src += 2;
                }

                // Neither a soft break nor a hex byte: the character itself is kept.

                else if ((contents[src] >= 32 && contents[src] <= 127) || contents[src] == HT || contents[src] == CR || contents[src] == LF) {
                    contents[dest++] = contents[src];
                }
            }

        }

        return dest;
    }

    //Converts ASCII char to hex value
    private static byte getHexValue(byte ch) {
        return (byte) java.lang.Character.digit(((char) ch), 16);
    }

    /**
     * Falls back to the platform default charset when the given name is not supported.
     */
    public static String decode(byte contents[], String charset) {
        int sz = decode(contents);
        try {
            return new String(contents, 0, sz, charset);
        } catch (UnsupportedEncodingException uee) {
            return new String(contents, 0, sz);
        }
    }

    /**
     * Each run of consecutive "=XX" triplets is decoded as one byte array, so the bytes of a
     * multi-byte character stay together. For example, "a=C3=A9b" decodes "=C3=A9" in one call.
     * Other chars, a trailing "=", and an "=" followed by "=" are copied as they are.
     */
    public static String convertString(String string) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        char[] chars = string.toCharArray();
        // Index of the first character not yet consumed by an encoded run
        int k = 0;
        for (int i = 0; i < chars.length; i++) {
            // Positions below k lie inside a run that has already been decoded, so they are
            // skipped.
            if (i >= k) {
                if (chars[i] == '=' && i + 1 < chars.length && chars[i + 1] != '=') {
                    StringBuilder builder1 = new StringBuilder();
                    for (k = i; k + 2 < chars.length && chars[k] == '='; k = k + 3) {
                        builder1.append(chars[k]).append(chars[k + 1]).append(chars[k + 2]);
                    }
                    builder.append(QuotedPrintable.decode(builder1.toString().getBytes("iso-8859-1"), "UTF-8"));
                } else {
                    builder.append(chars[i]);
                }
            }
        }
        return builder.toString();
    }

    //======================== isHexDigit =============================
    //  Used internally, it returns true only if byte is a valid hex
    // (0-9, A-F) digit.
    //=================================================================

    private static boolean isHexDigit(byte inChar) {
        // Lowercase a-f is not accepted.
        return (((inChar >= '0' && inChar <= '9') || (inChar >= ('A') && inChar <= 'F')));
    }

}
