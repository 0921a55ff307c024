package com.sdsmdg.harjot.crollerTest;

/** Stand-in for the Croller's change listener: a progress, then the start and the stop of a touch. */
public interface OnCrollerChangeListener {
    void onProgressChanged(Croller croller, int progress);

    void onStartTrackingTouch(Croller croller);

    void onStopTrackingTouch(Croller croller);
}
