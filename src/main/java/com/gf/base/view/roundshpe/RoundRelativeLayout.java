/*
 * RelativeLayout with a RoundViewDelegate bound to itself; the inflated background stays until a
 * delegate setter runs and replaces it with the rounded drawable.
 */
package com.gf.base.view.roundshpe;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * RelativeLayout whose background is drawn by a {@link RoundViewDelegate}.
 */
public class RoundRelativeLayout extends RelativeLayout {
    /**
     * Built in the field initializer, which runs after super in every constructor, so all three
     * get it.
     */
    private final RoundViewDelegate delegate = new RoundViewDelegate(this);

    public RoundRelativeLayout(Context context) {
        super(context);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Colours and radii are set through this; each setter redraws the background at once.
     */
    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
