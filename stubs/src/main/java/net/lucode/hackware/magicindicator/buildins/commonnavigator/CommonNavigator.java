// Stand-in for MagicIndicator's CommonNavigator: a scrollable row of the adapter's titles with the indicator below.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private int mSelected = -1;

    public CommonNavigator(Context context) {
        super(context);
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        if (mTitleContainer != null) notifyDataSetChanged();
    }

    @Override
    public void onAttachToMagicIndicator() {
        notifyDataSetChanged();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        removeAllViews();
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        mTitleContainer = new LinearLayout(getContext());
        if (mAdjustMode) {
            column.addView(mTitleContainer, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        } else {
            HorizontalScrollView scroll = new HorizontalScrollView(getContext());
            scroll.addView(mTitleContainer);
            column.addView(scroll, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
        mIndicator = null;
        if (mAdapter != null) {
            int count = mAdapter.getCount();
            for (int i = 0; i < count; i++) {
                IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
                if (title instanceof View) {
                    LinearLayout.LayoutParams lp = mAdjustMode
                            ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                            : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                    mTitleContainer.addView((View) title, lp);
                }
            }
            mIndicator = mAdapter.getIndicator(getContext());
            if (mIndicator instanceof View) column.addView((View) mIndicator);
        }
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int selected = mSelected < 0 ? 0 : mSelected;
        mSelected = -1;
        onPageSelected(selected);
    }

    public IPagerTitleView getPagerTitleView(int index) {
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) return null;
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    @Override
    public void onPageSelected(int position) {
        if (mTitleContainer == null) {
            mSelected = position;
            return;
        }
        int count = mTitleContainer.getChildCount();
        if (position == mSelected || position < 0 || position >= count) return;
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = getPagerTitleView(i);
            if (i == position) title.onSelected(i, count);
            else title.onDeselected(i, count);
        }
        mSelected = position;
        if (mIndicator != null) mIndicator.onPageSelected(position);
    }

    /**
     * Does nothing here, while MagicIndicator's moves the indicator, blends the titles and scrolls
     * the tab row as the page slides.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Ignored here, while MagicIndicator's passes the scroll state on to its indicator and title
     * helper.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
