/*
 * Reads and writes calendar events as BEGIN:VEVENT … END:VEVENT text for QR codes. parseSchema
 * first cuts the input down to the event block with getRealCodeFromOpenWith, then walks the
 * key/value pairs from SchemeUtil.getParameters and fills the fields, decoding summary, location
 * and description text on the way. generateString writes those same fields back out, one
 * "KEY:value" line per non-null field, and the isAllDay flag decides whether the date keys carry
 * ";VALUE=DATE". Parsing only overwrites fields whose keys appear, so the static parse factory
 * starts from a fresh instance.
 */
package net.glxn.qrgen.core.scheme;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.glxn.qrgen.decode.QuotedPrintable;

public class VEvent extends Schema {
    private static final String ENCODING_QUOTED_PRINTABLE = "ENCODING=QUOTED-PRINTABLE";
    private static final String UID = "UID";
    private static final String START_ALL_DAY = "DTSTART;VALUE=DATE";
    private static final String END_ALL_DAY = "DTEND;VALUE=DATE";
    private static final String START_DATE = "DTSTART";
    private static final String END_DATE = "DTEND";
    private static final String SUMMARY = "SUMMARY";
    private static final String LOCATION = "LOCATION";
    private static final String DESCRIPTION = "DESCRIPTION";
    private static final String BEGIN = "BEGIN";
    private static final String BEGIN_VEVENT = BEGIN + ":VEVENT";
    private static final String END = "END";
    private static final String END_VEVENT = END + ":VEVENT";
    /**
     * Defaults to true, so an event built by setters alone is written with DATE-valued keys;
     * parsing changes it only when a start key is seen.
     */
    private boolean isAllDay = true;
    private String summary;
    private String start;
    private String end;
    private String location;
    private String description;

    public boolean isAllDay() {
        return isAllDay;
    }

    public void setAllDay(boolean allDay) {
        isAllDay = allDay;
    }

    public VEvent setStart(String eventStart) {
        this.start = eventStart;
        return this;
    }

    public String getStart() {
        return this.start;
    }

    public VEvent setEnd(String eventEnd) {
        this.end = eventEnd;
        return this;
    }

    public String getEnd() {
        return this.end;
    }


    public VEvent setSummary(String eventSummary) {
        this.summary = eventSummary;
        return this;
    }

    public String getSummary() {
        return this.summary;
    }

    public VEvent setLocation(String eventLocation) {
        this.location = eventLocation;
        return this;
    }

    public String getLocation() {
        return this.location;
    }

    public VEvent setDescription(String eventDescription) {
        this.description = eventDescription;
        return this;
    }

    public String getDescription() {
        return this.description;
    }

    @Override
    public Schema parseSchema(String qrString) {
        qrString = getRealCodeFromOpenWith(qrString);
        Map<String, String> map = SchemeUtil.getParameters(qrString);
        // Pairs key i with value i, which relies on keySet and values iterating the same map in
        // the same order.
        List<String> keys = new ArrayList<>(map.keySet());
        List<String> values = new ArrayList<>(map.values());
        for (int i = 0; i < map.size(); i++) {
            // Matching uses contains, so keys such as "DTSTART;VALUE=DATE" also set the start.
            // When several keys match, the later one in map order wins. The start's key decides
            // whether the event is all-day.
            if (keys.get(i).contains(START_DATE)) {
                setStart(values.get(i));
                setAllDay(keys.get(i).equals(START_ALL_DAY));
            }
            if (keys.get(i).contains(END_DATE))
                setEnd(values.get(i));
            if (keys.get(i).contains(SUMMARY)) {
                String s = values.get(i);
                // A key such as "SUMMARY;ENCODING=QUOTED-PRINTABLE" sends the value through
                // QuotedPrintable.convertString; if that throws, the trace is printed and the raw
                // value is kept.
                if (keys.get(i).contains(ENCODING_QUOTED_PRINTABLE)) {
                    try {
                        s = QuotedPrintable.convertString(s);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    try {
                        // Turns each char into one ISO-8859-1 byte and decodes those bytes with
                        // the platform default charset, so UTF-8 bytes that were read as Latin-1
                        // are rejoined, e.g. "Ã©" (C3 A9) becomes "é"; chars outside Latin-1
                        // become '?'.
                        s = new String(s.getBytes("ISO-8859-1"));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                setSummary(s);
            }
            if (keys.get(i).contains(LOCATION)) {
                String s = values.get(i);
                if (keys.get(i).contains(ENCODING_QUOTED_PRINTABLE)) {
                    try {
                        s = QuotedPrintable.convertString(s);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    try {
                        s = new String(s.getBytes("ISO-8859-1"));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                setLocation(s);
            }
            if (keys.get(i).contains(DESCRIPTION)) {
                String s = values.get(i);
                if (keys.get(i).contains(ENCODING_QUOTED_PRINTABLE)) {
                    try {
                        s = QuotedPrintable.convertString(s);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    try {
                        s = new String(s.getBytes("ISO-8859-1"));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                setDescription(s);
            }
        }
        return this;
    }

    @Override
    public String generateString() {
        // The same fields are written either way; only the start and end key names differ.
        if (isAllDay) {
            return genStringAllDay();
        } else {
            return genStringHour();
        }
    }

    @Override
    public String toString() {
        return generateString();
    }

    public static VEvent parse(String qrString) {
        VEvent vEvent = new VEvent();
        vEvent.parseSchema(qrString);
        return vEvent;
    }

    /**
     * Fields go out in a fixed order (summary, start, end, location, description) joined by "\n",
     * with no newline after the last line; with only summary "Lunch" set the result is
     * "BEGIN:VEVENT\nSUMMARY:Lunch\nEND:VEVENT".
     */
    private String genStringAllDay() {
        StringBuilder string = new StringBuilder();
        string.append(BEGIN_VEVENT).append("\n");
        if (summary != null) {
            string.append(SUMMARY).append(":").append(summary).append("\n");
        }
        if (start != null) {
            string.append(START_ALL_DAY).append(":").append(start).append("\n");
        }
        if (end != null) {
            string.append(END_ALL_DAY).append(":").append(end).append("\n");
        }
        if (location != null) {
            string.append(LOCATION).append(":").append(location).append("\n");
        }
        if (description != null) {
            string.append(DESCRIPTION).append(":").append(description).append("\n");
        }
        string.append(END_VEVENT);
        return string.toString();
    }

    /**
     * Same layout as genStringAllDay but with plain DTSTART/DTEND keys, so the values can carry a
     * time of day.
     */
    private String genStringHour() {
        StringBuilder string = new StringBuilder();
        string.append(BEGIN_VEVENT).append("\n");
        if (summary != null) {
            string.append(SUMMARY).append(":").append(summary).append("\n");
        }
        if (start != null) {
            string.append(START_DATE).append(":").append(start).append("\n");
        }
        if (end != null) {
            string.append(END_DATE).append(":").append(end).append("\n");
        }
        if (location != null) {
            string.append(LOCATION).append(":").append(location).append("\n");
        }
        if (description != null) {
            string.append(DESCRIPTION).append(":").append(description).append("\n");
        }
        string.append(END_VEVENT);
        return string.toString();
    }

    /**
     * Splits on the system line separator and keeps only the lines from the first one containing
     * BEGIN:VEVENT through END:VEVENT, each followed by "\n"; if no such line exists the result is
     * empty and parseSchema sets nothing.
     */
    private static String getRealCodeFromOpenWith(String qrString) {
        StringBuilder builder = new StringBuilder();
        String[] strings = qrString.split(System.getProperty("line.separator"));
        boolean isOpenWith = false;
        boolean isDescription = false;
        for (String qrCodePart : strings) {
            // Checked before isOpenWith is set, so the BEGIN:VEVENT line itself does not start a
            // skipped block; any later line containing "BEGIN" (e.g. BEGIN:VALARM) does, and lines
            // are dropped until one containing "END".
            if (isOpenWith && !isDescription && qrCodePart.contains(BEGIN))
                isDescription = true;
            if (qrCodePart.contains(BEGIN_VEVENT))
                isOpenWith = true;
            if (isOpenWith && !isDescription)
                builder.append(qrCodePart).append("\n");
            // Runs after the append step, so the nested block's END line is dropped too; tracing
            // "BEGIN:VEVENT", "SUMMARY:A", "BEGIN:VALARM", "TRIGGER:-PT5M", "END:VALARM",
            // "END:VEVENT" keeps only the first, second and last.
            if (isOpenWith && isDescription && qrCodePart.contains(END))
                isDescription = false;
            // Stops at the event's end so any text after the block is ignored.
            if (qrCodePart.contains(END_VEVENT))
                break;
        }
        Log.d("TAG1432", "getRealCodeFromOpenWith: " + builder.toString());
        return builder.toString();
    }

}
