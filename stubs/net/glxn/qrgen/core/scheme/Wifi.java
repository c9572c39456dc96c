// Stand-in for QRGen's net.glxn.qrgen.core.scheme.Wifi (the scheme package is not served): a network,
// written as "WIFI:T:<authentication>;S:<ssid>;P:<psk>;;" with \ ; , : " escaped.
package net.glxn.qrgen.core.scheme;

import java.util.Map;

public class Wifi extends Schema {
    private static final String PREFIX = "WIFI:";
    private String ssid;
    private String psk;
    private String authentication;

    public Wifi setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    public String getSsid() {
        return ssid;
    }

    public Wifi setPsk(String psk) {
        this.psk = psk;
        return this;
    }

    public String getPsk() {
        return psk;
    }

    public Wifi setAuthentication(String authentication) {
        this.authentication = authentication;
        return this;
    }

    public String getAuthentication() {
        return authentication;
    }

    @Override
    public Schema parseSchema(String code) {
        String text = code.trim();
        if (text.regionMatches(true, 0, PREFIX, 0, PREFIX.length())) {
            text = text.substring(PREFIX.length());
        }
        Map<String, String> fields = SchemeUtil.getFields(text);
        ssid = fields.get("S");
        psk = fields.get("P");
        authentication = fields.get("T");
        return this;
    }

    @Override
    public String generateString() {
        StringBuilder text = new StringBuilder(PREFIX);
        if (authentication != null && !authentication.isEmpty()) {
            text.append("T:").append(SchemeUtil.escapeField(authentication)).append(';');
        }
        text.append("S:").append(ssid == null ? "" : SchemeUtil.escapeField(ssid)).append(';');
        if (psk != null && !psk.isEmpty()) {
            text.append("P:").append(SchemeUtil.escapeField(psk)).append(';');
        }
        return text.append(';').toString();
    }
}
