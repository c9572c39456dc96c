// Stand-in for QRGen's net.glxn.qrgen.core.scheme.SchemeUtil (the scheme package is not served):
// helpers of the scheme classes.
package net.glxn.qrgen.core.scheme;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SchemeUtil {
    private SchemeUtil() {
    }

    /**
     * Reads "KEY:value" lines (split on "\n", a trailing "\r" dropped) into a map in line order.
     * The key is everything before the first ':', parameters included ("TEL;TYPE=CELL"); lines
     * without ':' are skipped; a repeated key keeps its first place and takes the later value.
     */
    public static Map<String, String> getParameters(String text) {
        Map<String, String> parameters = new LinkedHashMap<>();
        for (String line : text.split("\n")) {
            if (line.endsWith("\r")) {
                line = line.substring(0, line.length() - 1);
            }
            int colon = line.indexOf(':');
            if (colon > 0) {
                parameters.put(line.substring(0, colon), line.substring(colon + 1));
            }
        }
        return parameters;
    }

    /** Escapes the characters special in the values of the "KEY:value;" format of WIFI:. */
    static String escapeField(String value) {
        StringBuilder out = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '\\' || c == ';' || c == ',' || c == ':' || c == '"') {
                out.append('\\');
            }
            out.append(c);
        }
        return out.toString();
    }

    /**
     * Splits "K1:v1;K2:v2;;" (the text after the "WIFI:" prefix) into a map, honouring
     * backslash escapes and leaving them out of keys and values.
     */
    static Map<String, String> getFields(String text) {
        Map<String, String> fields = new LinkedHashMap<>();
        StringBuilder key = new StringBuilder();
        StringBuilder value = new StringBuilder();
        boolean inValue = false;
        boolean escaped = false;
        for (char c : text.toCharArray()) {
            if (escaped) {
                (inValue ? value : key).append(c);
                escaped = false;
            } else if (c == '\\') {
                escaped = true;
            } else if (c == ';') {
                if (inValue) {
                    fields.put(key.toString(), value.toString());
                }
                key.setLength(0);
                value.setLength(0);
                inValue = false;
            } else if (c == ':' && !inValue) {
                inValue = true;
            } else {
                (inValue ? value : key).append(c);
            }
        }
        if (inValue) {
            fields.put(key.toString(), value.toString());
        }
        return fields;
    }
}
