// Stand-in for SimplifySpan (cn.iwgang.simplifyspan, not served): the click listener of a clickable
// text part.
package cn.iwgang.simplifyspan.other;

import android.widget.TextView;

import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;

public interface OnClickableSpanListener {
    void onClick(TextView tv, SpecialClickableUnit clickableUnit);
}
