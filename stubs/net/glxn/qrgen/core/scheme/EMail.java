// Stand-in for QRGen's net.glxn.qrgen.core.scheme.EMail (the scheme package is not served): an e-mail,
// written as "mailto:<address>?subject=<subject>&body=<body>" (percent-encoded, empty parts left out).
package net.glxn.qrgen.core.scheme;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class EMail extends Schema {
    private static final String PREFIX = "mailto:";
    private String email;
    private String subject;
    private String body;

    public EMail setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public EMail setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public String getSubject() {
        return subject;
    }

    public EMail setBody(String body) {
        this.body = body;
        return this;
    }

    public String getBody() {
        return body;
    }

    @Override
    public Schema parseSchema(String code) {
        String text = code.trim();
        // Text without the mailto: prefix is read whole as the address here, where QRGen's EMail
        // throws IllegalArgumentException.
        if (text.regionMatches(true, 0, PREFIX, 0, PREFIX.length())) {
            text = text.substring(PREFIX.length());
        }
        int query = text.indexOf('?');
        email = decode((query < 0 ? text : text.substring(0, query)).replace("+", "%2B"));
        subject = null;
        body = null;
        if (query >= 0) {
            for (String parameter : text.substring(query + 1).split("&")) {
                int equals = parameter.indexOf('=');
                if (equals < 0) {
                    continue;
                }
                String name = parameter.substring(0, equals);
                String value = decode(parameter.substring(equals + 1));
                if (name.equalsIgnoreCase("subject")) {
                    subject = value;
                } else if (name.equalsIgnoreCase("body")) {
                    body = value;
                }
            }
        }
        return this;
    }

    @Override
    public String generateString() {
        StringBuilder text = new StringBuilder(PREFIX).append(email == null ? "" : encodeAddress(email));
        char separator = '?';
        if (subject != null && !subject.isEmpty()) {
            text.append(separator).append("subject=").append(encode(subject));
            separator = '&';
        }
        if (body != null && !body.isEmpty()) {
            text.append(separator).append("body=").append(encode(body));
        }
        return text.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps an address readable: only the characters that would change its meaning are encoded. */
    private static String encodeAddress(String address) {
        StringBuilder out = new StringBuilder();
        for (char c : address.toCharArray()) {
            if (c == '%' || c == '+' || c == '?' || c == '&' || c == '#' || c == ' ') {
                out.append('%').append(String.format("%02X", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }
}
