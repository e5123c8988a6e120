/*
 * Hosts the tree scene layout and fills it from caller data: initTreeData sets the tree image and
 * size constraints from TreeStateEnum and then the fruit badge, and initEnergy hands energy data
 * and a callback to EnergyGroup. Tapping the tree bounces it and plays a scale animation on the
 * trip panel, with showTrip deciding whether that animation grows or shrinks it; tapping the
 * indicator only bounces it. Every method uses the binding made by initView, which all
 * constructors call.
 */
package com.gf.main.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.gf.main.R;
import com.gf.main.databinding.MainTreeGroupBinding;
import com.gf.main.models.EnergyModel;
import com.gf.main.models.TreeStateEnum;
import com.gf.main.models.UserTreeModel;

import java.util.List;

public class GrowTree extends LinearLayout {

    /**
     * False means the next tree tap grows the trip panel from 0 to full size; it flips only when
     * that animation ends.
     */
    boolean showTrip = false;
    MainTreeGroupBinding mainTreeGroupBinding;
    private Context mContext;

    public GrowTree(Context context) {
        this(context, null);
    }

    public GrowTree(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrowTree(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    /**
     * userTree must not be null; the tree state is applied before the fruit badge.
     */
    public void initTreeData(UserTreeModel userTree) {
        dealTreeState(userTree.getTreeShape());
        dealFruit(userTree);
    }

    private void dealFruit(UserTreeModel userTree) {
        // Hidden first, so when all three counts are 0 the badge stays hidden.
        mainTreeGroupBinding.mainFruitLay.setVisibility(View.GONE);
        // The checks are not else-if, so the last non-zero count wins: with counts 2, 0 and 5 the
        // badge shows main_fru_tree and "X5"; the first kind has its own text color, while the
        // second and third share one.
        if (userTree.getFruitNum1() != 0) {
            mainTreeGroupBinding.mainFruitLay.setVisibility(View.VISIBLE);
            mainTreeGroupBinding.mainFruitImg.setImageResource(R.mipmap.main_fru_one);
            mainTreeGroupBinding.mainFruitNum.setText("X" + userTree.getFruitNum1());
            mainTreeGroupBinding.mainFruitNum.setTextColor(Color.parseColor("#007935"));
        } if (userTree.getFruitNum2() != 0) {
            mainTreeGroupBinding.mainFruitLay.setVisibility(View.VISIBLE);
            mainTreeGroupBinding.mainFruitImg.setImageResource(R.mipmap.main_fru_two);
            mainTreeGroupBinding.mainFruitNum.setText("X" + userTree.getFruitNum2());
            mainTreeGroupBinding.mainFruitNum.setTextColor(Color.parseColor("#A43C00"));
        } if (userTree.getFruitNum3() != 0) {
            mainTreeGroupBinding.mainFruitLay.setVisibility(View.VISIBLE);
            mainTreeGroupBinding.mainFruitImg.setImageResource(R.mipmap.main_fru_tree);
            mainTreeGroupBinding.mainFruitNum.setText("X" + userTree.getFruitNum3());
            mainTreeGroupBinding.mainFruitNum.setTextColor(Color.parseColor("#A43C00"));
        }
    }

    /**
     * dataArray and call are passed to EnergyGroup unchanged.
     */
    public void initEnergy(List<EnergyModel> dataArray, EnergyGroup.EnergyViewCall call) {
        mainTreeGroupBinding.mainGroupEnergy.setEnergy(dataArray);
        mainTreeGroupBinding.mainGroupEnergy.setCall(call);
    }

    private void dealTreeState(String treeShape) {
        Log.e("GrowTree", "dealTreeState---->");

        // For an unknown or null shape nothing is changed, so the previous image and constraints
        // stay.
        TreeStateEnum stateEnum = TreeStateEnum.getStateEnumByName(treeShape);
        if (stateEnum != null) {
            mainTreeGroupBinding.mainGroupTree.setImageResource(stateEnum.resourceID);

            //设置 ConstraintLayout 的宽高比
            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning copies the current constraints of every child, so applyTo changes only the
            // tree's ratio and width; e.g. GROWUP in a 1000px parent gives a 520px-wide tree, 520
            // × 240 / 195 = 640px tall.
            constraintSet.clone(mainTreeGroupBinding.treeRootView);
            //设置约束以宽高比
            constraintSet.setDimensionRatio(R.id.main_group_tree, stateEnum.ratio);
            //设置树图的宽度为父布局的百分比
            constraintSet.constrainPercentWidth(R.id.main_group_tree, stateEnum.percentRatio);
            constraintSet.applyTo(mainTreeGroupBinding.treeRootView);
        }
    }

    private void initView() {
        mainTreeGroupBinding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.main_tree_group, this, true);

        mainTreeGroupBinding.mainGroupTree.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                //点击形变
                ScaleAnimation scaleAnimation = new ScaleAnimation(
                    1.0f, 1.0f, 1.0f, 1.02f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 1.0f);
                // Stretches the tree 2% upward from its bottom-center pivot; one REVERSE repeat
                // returns it to normal size, for 400ms in all.
                scaleAnimation.setRepeatCount(1);
                scaleAnimation.setDuration(200);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                mainTreeGroupBinding.mainGroupTree.startAnimation(scaleAnimation);

                Animation stateAnim = null;
                //形变缩放
                stateAnim = new ScaleAnimation(showTrip ? 1.0f : 0.0f, showTrip ? 0.0f : 1.0f,
                    showTrip ? 1.0f : 0.0f, showTrip ? 0.0f : 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
                // With showTrip false it scales 0→1 about the center, otherwise 1→0; fillAfter
                // keeps the end scale, so a shrunk panel stays at 0.
                stateAnim.setDuration(300);
                stateAnim.setFillAfter(true);
                stateAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The flag flips only on end, so a second tap before then builds an
                        // animation in the same direction again.
                        showTrip = !showTrip;
                        // The panel is only ever made VISIBLE here; later hiding relies on the 0
                        // scale kept by fillAfter.
                        if (mainTreeGroupBinding.mainTripLay.getVisibility() == GONE) {
                            mainTreeGroupBinding.mainTripLay.setVisibility(VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                mainTreeGroupBinding.mainTripLay.setAnimation(stateAnim);
            }
        });

        // The indicator bounce stretches it 5% upward and back over 400ms and changes no state.
        mainTreeGroupBinding.mainGroupIndicator.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击形变
                ScaleAnimation scaleAnimation = new ScaleAnimation(
                    1.0f, 1.0f, 1.0f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 1.0f);
                scaleAnimation.setRepeatCount(1);
                scaleAnimation.setDuration(200);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                mainTreeGroupBinding.mainGroupIndicator.startAnimation(scaleAnimation);
            }
        });
    }

}
