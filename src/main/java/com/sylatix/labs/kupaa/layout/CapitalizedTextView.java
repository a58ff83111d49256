package com.sylatix.labs.kupaa.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import org.apache.commons.lang3.text.WordUtils;

public class CapitalizedTextView extends TextView {

    public CapitalizedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null and empty text skip the WordUtils.capitalizeFully transform and reach the superclass unchanged.
        if (text != null && text.length() > 0) {
            text = WordUtils.capitalizeFully(text.toString());
        }

        super.setText(text, type);
    }
}
