// Stand-in for MagicIndicator's ColorTransitionPagerTitleView: a SimplePagerTitleView (no colour animation here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
