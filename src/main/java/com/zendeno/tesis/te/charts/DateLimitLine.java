/*
 * Limit line whose equality depends only on its label, so two lines with the same label match
 * whatever their limit value.
 */
package com.zendeno.tesis.te.charts;

import com.github.mikephil.charting.components.LimitLine;

public class DateLimitLine extends LimitLine {
    /**
     * Constructor with limit.
     */
    public DateLimitLine(float limit) {
        super(limit);
    }

    /**
     * Constructor with limit and label.
     */
    public DateLimitLine(float limit, String label) {
        super(limit, label);
    }

    @Override
    public boolean equals(Object obj) {
        // Any LimitLine subtype with an equal label counts as equal; the limit value and the
        // styling are not compared.
        if (obj instanceof LimitLine) {
            LimitLine ll = (LimitLine) obj;
            return getLabel().equals(ll.getLabel());
        } else {
            return false;
        }
    }
}
