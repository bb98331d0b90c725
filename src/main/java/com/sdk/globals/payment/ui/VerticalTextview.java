package com.sdk.globals.payment.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The line of recent purchases on the membership screen. */
public class VerticalTextview extends AppCompatTextView {
    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
