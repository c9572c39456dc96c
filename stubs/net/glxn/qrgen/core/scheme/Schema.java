// Stand-in for QRGen's net.glxn.qrgen.core.scheme.Schema (the scheme package is not served): a
// code content that is written as text (generateString) and read back from it (parseSchema).
package net.glxn.qrgen.core.scheme;

public abstract class Schema {
    public abstract Schema parseSchema(String code);

    public abstract String generateString();

    @Override
    public String toString() {
        return generateString();
    }
}
