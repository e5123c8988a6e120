/*
 * Holds background colour, stroke colour and corner radii for one view. Whenever any one changes,
 * it rebuilds a single GradientDrawable from all of them and sets it as the view's background.
 */
package com.gf.base.view.roundshpe;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Draws a view's background as a rounded rectangle, with a 1dp stroke once a stroke colour is
 * set. Radii are in px; when a right-hand corner radius is set, the corners are drawn one by one
 * (the left ones with cornerRadius). The view keeps its own background until a value is set.
 */
public class RoundViewDelegate {
    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();
    /**
     * All values start at 0: transparent fill, no stroke, square corners, so setting only a radius
     * gives a transparent rounded shape.
     */
    private int backgroundColor;
    private int strokeColor;
    private int strokeWidth;
    private int cornerRadius;
    private int cornerRadius_TR;
    private int cornerRadius_BR;

    public RoundViewDelegate(View view) {
        this.view = view;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        update();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        // The stroke width becomes 1dp rounded to px, e.g. 3px at density 2.75; until this runs
        // the width stays 0 and no stroke shows.
        strokeWidth = Math.round(view.getResources().getDisplayMetrics().density);
        update();
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        update();
    }

    public int getCornerRadius_TR() {
        return cornerRadius_TR;
    }

    public void setCornerRadius_TR(int cornerRadius_TR) {
        this.cornerRadius_TR = cornerRadius_TR;
        update();
    }

    public int getCornerRadius_BR() {
        return cornerRadius_BR;
    }

    public void setCornerRadius_BR(int cornerRadius_BR) {
        this.cornerRadius_BR = cornerRadius_BR;
        update();
    }

    private void update() {
        drawable.setColor(backgroundColor);
        // Radii go in x,y pairs for top-left, top-right, bottom-right, bottom-left: cornerRadius 8
        // with TR 16 gives {8,8,16,16,0,0,8,8}, so an unset BR leaves that corner square.
        if (cornerRadius_TR > 0 || cornerRadius_BR > 0) {
            drawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius_TR, cornerRadius_TR,
                    cornerRadius_BR, cornerRadius_BR, cornerRadius, cornerRadius});
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        drawable.setStroke(strokeWidth, strokeColor);
        // The same drawable object is set each time.
        view.setBackground(drawable);
    }
}
