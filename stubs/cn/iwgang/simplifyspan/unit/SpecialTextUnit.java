// Stand-in for SimplifySpan (cn.iwgang.simplifyspan, not served): a text part with its colour,
// style, underline and click.
package cn.iwgang.simplifyspan.unit;

import android.graphics.Typeface;

public class SpecialTextUnit {
    private final String text;
    private Integer textColor;
    private int textStyle = Typeface.NORMAL;
    private boolean underline;
    private SpecialClickableUnit clickableUnit;

    public SpecialTextUnit(String text) {
        this.text = text == null ? "" : text;
    }

    public SpecialTextUnit(String text, int textColor) {
        this(text);
        this.textColor = textColor;
    }

    public SpecialTextUnit setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public SpecialTextUnit setTextStyle(int textStyle) {
        this.textStyle = textStyle;
        return this;
    }

    public SpecialTextUnit useTextBold() {
        return setTextStyle(Typeface.BOLD);
    }

    public SpecialTextUnit showUnderline() {
        underline = true;
        return this;
    }

    public SpecialTextUnit setClickableUnit(SpecialClickableUnit clickableUnit) {
        this.clickableUnit = clickableUnit;
        return this;
    }

    public String getText() {
        return text;
    }

    public Integer getTextColor() {
        return textColor;
    }

    public int getTextStyle() {
        return textStyle;
    }

    public boolean isUnderline() {
        return underline;
    }

    public SpecialClickableUnit getClickableUnit() {
        return clickableUnit;
    }
}
