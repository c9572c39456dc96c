// Stand-in for QRGen's net.glxn.qrgen.core.scheme.GeoInfo (the scheme package is not served): a place,
// written as "geo:<latitude>,<longitude>" from its points in that order.
package net.glxn.qrgen.core.scheme;

import java.util.ArrayList;
import java.util.List;

public class GeoInfo extends Schema {
    private static final String PREFIX = "geo:";
    private List<String> points = new ArrayList<>();

    public GeoInfo setPoints(List<String> points) {
        this.points = points;
        return this;
    }

    public List<String> getPoints() {
        return points;
    }

    @Override
    public Schema parseSchema(String code) {
        String text = code.trim();
        // Text without the geo: prefix is read whole as points here, where QRGen's GeoInfo throws
        // IllegalArgumentException.
        if (text.regionMatches(true, 0, PREFIX, 0, PREFIX.length())) {
            text = text.substring(PREFIX.length());
        }
        int query = text.indexOf('?');
        if (query >= 0) {
            text = text.substring(0, query);
        }
        points = new ArrayList<>();
        for (String point : text.split(",")) {
            points.add(point.trim());
        }
        return this;
    }

    @Override
    public String generateString() {
        return PREFIX + (points == null ? "" : String.join(",", points));
    }
}
