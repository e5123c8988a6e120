/*
 * Inflates the main_tree_butter layout into this group and, once laid out, runs two long-repeating
 * animations: a flip of mainGroupButterWing about the X axis and a move of the inflated child
 * along a path across this group. onMeasure stores the group's size in width and height, which the
 * posted flight code reads after layout; that code first subtracts the child's height from height.
 */
package com.gf.main.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.gf.main.R;
import com.gf.main.anim.Rotate3dAnimation;
import com.gf.main.databinding.MainTreeButterBinding;

public class ButterGroup extends RelativeLayout {
    private MainTreeButterBinding binding;
    /**
     * Set by onMeasure; height is later reduced by the child's height when the flight path is
     * built.
     */
    private int width = 0;
    private int height = 0;

    public ButterGroup(Context context) {
        this(context, null);
    }

    public ButterGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButterGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.main_tree_butter, this, true);

        //输入以中心点为轴心的X和Y轴的旋转角度。
        binding.mainGroupButterWing.post(() -> {
            final float centerX = binding.mainGroupButterWing.getWidth() * 0.5f;
            // The pivot is the horizontal middle of the bottom edge, so the flip turns about the
            // wing's lower edge.
            final float centerY = binding.mainGroupButterWing.getHeight();
            final Rotate3dAnimation rotation =
                new Rotate3dAnimation(0, 180, centerX, centerY, 0, Rotate3dAnimation.ROTATE_X_AXIS, false);
            // With REVERSE each 600ms run goes 0→180 and back on the next run; 56000 runs last
            // 33600s, about 9h20m.
            rotation.setRepeatCount(55999);//设置重复次数
            rotation.setDuration(600);//设置动画时间
            rotation.setInterpolator(new AccelerateDecelerateInterpolator());
            rotation.setRepeatMode(Animation.REVERSE);  //设置反方向执行
            binding.mainGroupButterWing.startAnimation(rotation);
        });

        // Posted so both the child's size and this group's measured size are known.
        binding.getRoot().post(() -> {
            //飞行
            int butterHeight = binding.getRoot().getHeight();
            int butterWidth = binding.getRoot().getWidth();

            // E.g. a 1000px-tall group with a 100px child gives 900, so a start y of 900 puts the
            // child's bottom on the group's bottom edge.
            height -= butterHeight;

            Path path = new Path();
            path.moveTo(-butterWidth, height);
            // Each control point equals the segment's start point, so every segment is a straight
            // line; with width 1000 and height 900 the corners are (200,855), (350,720),
            // (440,450), (750,297) and (1000,0).
            path.quadTo(-butterWidth, height, width * 0.2f, height * 0.95f);
            path.quadTo(width * 0.2f, height * 0.95f, width * 0.35f, height * 0.8f);
            path.quadTo(width * 0.35f, height * 0.8f, width * 0.44f, height * 0.5f);
            path.quadTo(width * 0.44f, height * 0.5f, width * 0.75f, height * 0.33f);
            path.quadTo(width * 0.75f, height * 0.33f, width * 1f, height * 0);

            // Drives the child's X and Y together along the path, ending with its left edge on the
            // group's right edge and its top at 0.
            ObjectAnimator mAnimator = ObjectAnimator.ofFloat(binding.getRoot(), View.X, View.Y, path);
            mAnimator.setRepeatMode(ValueAnimator.RESTART);
            // Each 20s flight restarts from the left start point, up to 100000 times.
            mAnimator.setRepeatCount(100000);
            mAnimator.setDuration(20000);
            mAnimator.start();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }
}
