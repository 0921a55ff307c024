package com.flaviofaria.kenburnsview;

import android.view.animation.Interpolator;

/** Stand-in for KenBurnsView's transition generator; the stand-in view makes no transitions. */
public class RandomTransitionGenerator {
    public RandomTransitionGenerator(long duration, Interpolator interpolator) {
    }
}
