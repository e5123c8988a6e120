/*
 * Flips a view in 3D. Each frame, applyTransformation interpolates the angle, lets a Camera build
 * a rotation plus a push along Z, and writes the result into the frame's matrix. The Camera is
 * created in initialize, which the animation framework calls before any frame is applied.
 */
package com.gf.main.anim;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Turns a view about its X or Y axis through [from, to] degrees around (centerX, centerY), pushed back by depthZ. */
public class Rotate3dAnimation extends Animation {
    public static final int ROTATE_X_AXIS = 0;
    public static final int ROTATE_Y_AXIS = 1;

    private final float from, to, centerX, centerY, depthZ;
    private final int axis;
    private final boolean reverse;
    private Camera camera;

    public Rotate3dAnimation(float from, float to, float centerX, float centerY, float depthZ, int axis, boolean reverse) {
        this.from = from;
        this.to = to;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depthZ = depthZ;
        this.axis = axis;
        this.reverse = reverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float t, Transformation transformation) {
        float degrees = from + (to - from) * t;
        Matrix matrix = transformation.getMatrix();
        camera.save();
        // With reverse false the depth falls from depthZ to 0, so the view comes forward; with
        // reverse true it grows from 0. For example, depthZ 300 at t 0.25 gives 225, or 75 when
        // reversed.
        camera.translate(0, 0, reverse ? depthZ * t : depthZ * (1 - t));
        if (axis == ROTATE_X_AXIS) camera.rotateX(degrees); else camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // The Camera turns about the origin, so the pivot is moved to the origin before the
        // rotation and back after it; without this the view would turn about its top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
