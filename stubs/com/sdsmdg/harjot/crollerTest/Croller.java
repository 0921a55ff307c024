package com.sdsmdg.harjot.crollerTest;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** Stand-in for the Croller dial: a 0-100 SeekBar that reports through its OnCrollerChangeListener. */
public class Croller extends SeekBar {
    public Croller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
    }

    /**
     * Here the label only becomes the content description, while the Croller library draws it on
     * the dial.
     */
    public void setLabel(String label) {
        setContentDescription(label);
    }

    public void setOnCrollerChangeListener(final OnCrollerChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(Croller.this, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(Croller.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(Croller.this);
            }
        });
    }
}
