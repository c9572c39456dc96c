// Stand-in for QRGen's net.glxn.qrgen.core.scheme.Url (the scheme package is not served): a web link,
// written as the bare URL.
package net.glxn.qrgen.core.scheme;

public class Url extends Schema {
    private String url;

    public Url setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public Schema parseSchema(String code) {
        url = code.trim();
        return this;
    }

    @Override
    public String generateString() {
        return url == null ? "" : url;
    }
}
