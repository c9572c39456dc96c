// Stand-in for SimplifySpan (cn.iwgang.simplifyspan, not served): builds a SpannableStringBuilder
// from plain and special text parts (colour, bold/italic, underline, click). A clickable part also
// gives its TextView a LinkMovementMethod, so that taps reach the span.
package cn.iwgang.simplifyspan;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

public class SimplifySpanBuild {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SimplifySpanBuild append(String text) {
        if (text != null) {
            builder.append(text);
        }
        return this;
    }

    public SimplifySpanBuild append(SpecialTextUnit unit) {
        int start = builder.length();
        builder.append(unit.getText());
        int end = builder.length();
        if (unit.getTextColor() != null) {
            builder.setSpan(new ForegroundColorSpan(unit.getTextColor()), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (unit.getTextStyle() != Typeface.NORMAL) {
            builder.setSpan(new StyleSpan(unit.getTextStyle()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (unit.isUnderline()) {
            builder.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        SpecialClickableUnit clickableUnit = unit.getClickableUnit();
        if (clickableUnit != null) {
            Integer color = unit.getTextColor();
            boolean underline = unit.isUnderline();
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (clickableUnit.getListener() != null) {
                        clickableUnit.getListener().onClick(clickableUnit.getTextView(), clickableUnit);
                    }
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    if (color != null) {
                        paint.setColor(color);
                    }
                    paint.setUnderlineText(underline);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView textView = clickableUnit.getTextView();
            if (textView != null) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        return this;
    }

    public SpannableStringBuilder build() {
        return builder;
    }
}
