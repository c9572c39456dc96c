// Stand-in for QRGen's net.glxn.qrgen.core.scheme.Telephone (the scheme package is not served): a phone
// number, written as "tel:<number>".
package net.glxn.qrgen.core.scheme;

public class Telephone extends Schema {
    private static final String PREFIX = "tel:";
    private String telephone;

    public Telephone setTelephone(String telephone) {
        this.telephone = telephone;
        return this;
    }

    public String getTelephone() {
        return telephone;
    }

    @Override
    public Schema parseSchema(String code) {
        String text = code.trim();
        if (text.regionMatches(true, 0, PREFIX, 0, PREFIX.length())) {
            text = text.substring(PREFIX.length());
        }
        telephone = text;
        return this;
    }

    @Override
    public String generateString() {
        return PREFIX + (telephone == null ? "" : telephone);
    }
}
