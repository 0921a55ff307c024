package com.flaviofaria.kenburnsview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for KenBurnsView: shows its image still, without the pan and zoom. */
public class KenBurnsView extends ImageView {
    public interface TransitionListener {
        void onTransitionStart(Transition transition);

        void onTransitionEnd(Transition transition);
    }

    public KenBurnsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionListener(TransitionListener listener) {
    }

    public void setTransitionGenerator(RandomTransitionGenerator generator) {
    }

    public void resume() {
    }
}
