package com.dl.days.jnr.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dl.days.jnr.R;

/** An on/off switch drawn as a dot (green on, grey off); a tap flips it. */
public class ToggleButton extends View {
    private boolean toggleOn;

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> setToggleState(!toggleOn));
        setToggleState(false);
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    public void setToggleState(boolean on) {
        toggleOn = on;
        setBackgroundResource(on ? R.drawable.shape_toggle_on : R.drawable.shape_toggle_off);
    }
}
