// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.component;

import android.view.View;

/** Holds the listener of a popup menu of actions over a view. */
public class PopupList {
    public interface PopupListListener {
        /** false keeps the popup from showing. */
        boolean showPopupList(View adapterView, View contextView, int contextPosition);

        /** position: the chosen action's index. */
        void onPopupListClick(View contextView, int contextPosition, int position);
    }
}
