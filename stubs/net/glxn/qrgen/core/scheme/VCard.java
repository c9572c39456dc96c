// Stand-in for QRGen's net.glxn.qrgen.core.scheme.VCard (the scheme package is not served): a
// contact card, written as a vCard 3.0 text block. parse reads the first BEGIN:VCARD ... END:VCARD
// block of a .vcf text (folded lines, QUOTED-PRINTABLE values and parameters such as "TEL;TYPE=CELL"
// included); the first line of each kind wins. N and ADR are structured values (parts separated by
// ';') and are kept as written; the other text values are unescaped when read and escaped when written.
package net.glxn.qrgen.core.scheme;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.glxn.qrgen.decode.QuotedPrintable;

public class VCard extends Schema {
    private static final String BEGIN_VCARD = "BEGIN:VCARD";
    private static final String END_VCARD = "END:VCARD";
    private static final String QUOTED_PRINTABLE = "QUOTED-PRINTABLE";

    private String name;
    private String fullName;
    private String company;
    private String title;
    private String phoneNumber;
    private String email;
    private String address;
    private String website;
    private String note;

    public VCard setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public VCard setFullName(String fullName) {
        this.fullName = fullName;
        return this;
    }

    public String getFullName() {
        return fullName;
    }

    public VCard setCompany(String company) {
        this.company = company;
        return this;
    }

    public String getCompany() {
        return company;
    }

    public VCard setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public VCard setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public VCard setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public VCard setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public VCard setWebsite(String website) {
        this.website = website;
        return this;
    }

    public String getWebsite() {
        return website;
    }

    public VCard setNote(String note) {
        this.note = note;
        return this;
    }

    public String getNote() {
        return note;
    }

    public static VCard parse(String code) {
        VCard vCard = new VCard();
        vCard.parseSchema(code);
        return vCard;
    }

    @Override
    public Schema parseSchema(String code) {
        for (String line : unfold(code)) {
            int colon = line.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String key = line.substring(0, colon).toUpperCase(Locale.ROOT);
            String value = line.substring(colon + 1);
            if (key.contains(QUOTED_PRINTABLE)) {
                try {
                    value = QuotedPrintable.convertString(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                value = fromLatin1Bytes(value);
            }
            // "item1.TEL;TYPE=CELL" -> "TEL"
            String property = key;
            int semicolon = property.indexOf(';');
            if (semicolon >= 0) {
                property = property.substring(0, semicolon);
            }
            int dot = property.lastIndexOf('.');
            if (dot >= 0) {
                property = property.substring(dot + 1);
            }
            switch (property) {
                case "N":
                    if (name == null) name = value;
                    break;
                case "FN":
                    if (fullName == null) fullName = unescape(value);
                    break;
                case "ORG":
                    if (company == null) company = unescape(value);
                    break;
                case "TITLE":
                    if (title == null) title = unescape(value);
                    break;
                case "TEL":
                    if (phoneNumber == null) phoneNumber = unescape(value);
                    break;
                case "EMAIL":
                    if (email == null) email = unescape(value);
                    break;
                case "ADR":
                    if (address == null) address = value;
                    break;
                case "URL":
                    if (website == null) website = unescape(value);
                    break;
                case "NOTE":
                    if (note == null) note = unescape(value);
                    break;
                default:
                    break;
            }
        }
        return this;
    }

    @Override
    public String generateString() {
        StringBuilder text = new StringBuilder(BEGIN_VCARD).append('\n').append("VERSION:3.0\n");
        appendLine(text, "N", name, false);
        appendLine(text, "FN", fullName, true);
        appendLine(text, "ORG", company, true);
        appendLine(text, "TITLE", title, true);
        appendLine(text, "TEL", phoneNumber, false);
        appendLine(text, "EMAIL", email, false);
        appendLine(text, "ADR", address, false);
        appendLine(text, "URL", website, false);
        appendLine(text, "NOTE", note, true);
        return text.append(END_VCARD).toString();
    }

    private static void appendLine(StringBuilder text, String key, String value, boolean escape) {
        if (value == null || value.isEmpty()) {
            return;
        }
        String written = escape ? escape(value) : value.replace("\r\n", "\\n").replace("\n", "\\n");
        text.append(key).append(':').append(written).append('\n');
    }

    /** Backslash, ',' and ';' get a backslash; a line break becomes "\n". */
    private static String escape(String value) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == ',' || c == ';') {
                out.append('\\').append(c);
            } else if (c == '\n') {
                out.append("\\n");
            } else if (c != '\r') {
                out.append(c);
            }
        }
        return out.toString();
    }

    private static String unescape(String value) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' && i + 1 < value.length()) {
                char next = value.charAt(++i);
                out.append(next == 'n' || next == 'N' ? '\n' : next);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * The lines of the first card, with folded lines (next line starting with a space or a tab)
     * and QUOTED-PRINTABLE soft line breaks ('=' at the end) joined.
     */
    private static List<String> unfold(String code) {
        List<String> lines = new ArrayList<>();
        boolean inCard = false;
        StringBuilder current = null;
        for (String raw : code.split("\n")) {
            String line = raw.endsWith("\r") ? raw.substring(0, raw.length() - 1) : raw;
            if (!inCard) {
                inCard = line.trim().equalsIgnoreCase(BEGIN_VCARD);
                continue;
            }
            boolean continuesSoftBreak = current != null && current.length() > 0
                    && current.charAt(current.length() - 1) == '='
                    && current.toString().toUpperCase(Locale.ROOT).contains(QUOTED_PRINTABLE);
            if (current != null && (line.startsWith(" ") || line.startsWith("\t"))) {
                current.append(line.substring(1));
            } else if (continuesSoftBreak) {
                current.setLength(current.length() - 1);
                current.append(line.trim());
            } else {
                if (current != null) {
                    lines.add(current.toString());
                }
                if (line.trim().equalsIgnoreCase(END_VCARD)) {
                    return lines;
                }
                current = new StringBuilder(line);
            }
        }
        if (current != null) {
            lines.add(current.toString());
        }
        return lines;
    }

    /**
     * A .vcf read byte by byte arrives with each byte as one char; such text is decoded again as
     * the platform charset (UTF-8). Text that is not of that form is returned as it is.
     */
    private static String fromLatin1Bytes(String value) {
        if (!StandardCharsets.ISO_8859_1.newEncoder().canEncode(value)) {
            return value;
        }
        try {
            return Charset.defaultCharset().newDecoder()
                    .onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(value.getBytes(StandardCharsets.ISO_8859_1)))
                    .toString();
        } catch (CharacterCodingException e) {
            return value;
        }
    }
}
