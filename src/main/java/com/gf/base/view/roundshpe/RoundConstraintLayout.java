/*
 * ConstraintLayout with a RoundViewDelegate bound to itself; the inflated background stays until a
 * delegate setter runs and replaces it with the rounded drawable.
 */
package com.gf.base.view.roundshpe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout whose background is drawn by a {@link RoundViewDelegate}.
 */
public class RoundConstraintLayout extends ConstraintLayout {
    /**
     * Built in the field initializer, which runs after super in every constructor, so all three
     * get it.
     */
    private final RoundViewDelegate delegate = new RoundViewDelegate(this);

    public RoundConstraintLayout(Context context) {
        super(context);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Set colours and radii through this; each setter redraws the background at once.
     */
    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
