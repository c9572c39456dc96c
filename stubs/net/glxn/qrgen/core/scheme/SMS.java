// Stand-in for QRGen's net.glxn.qrgen.core.scheme.SMS (the scheme package is not served): a text message,
// written as "SMSTO:<number>:<message>" (the message is kept in subject).
package net.glxn.qrgen.core.scheme;

public class SMS extends Schema {
    private static final String PREFIX = "SMSTO:";
    private String number;
    private String subject;

    public SMS setNumber(String number) {
        this.number = number;
        return this;
    }

    public String getNumber() {
        return number;
    }

    public SMS setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public String getSubject() {
        return subject;
    }

    @Override
    public Schema parseSchema(String code) {
        String text = code.trim();
        if (text.regionMatches(true, 0, PREFIX, 0, PREFIX.length())) {
            text = text.substring(PREFIX.length());
        }
        int colon = text.indexOf(':');
        if (colon < 0) {
            number = text;
            subject = null;
        } else {
            number = text.substring(0, colon);
            subject = text.substring(colon + 1);
        }
        return this;
    }

    @Override
    public String generateString() {
        StringBuilder text = new StringBuilder(PREFIX).append(number == null ? "" : number);
        if (subject != null && !subject.isEmpty()) {
            text.append(':').append(subject);
        }
        return text.toString();
    }
}
