// Stand-in for XPopup (com.lxj.xpopup), not served here: only the members the app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private boolean destroyOnDismiss;

        public Builder(Context context) {
            this.context = context;
        }

        /** Drop the popup's window when it closes instead of keeping it for the next show. */
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setDestroyOnDismiss(destroyOnDismiss);
            return popupView;
        }

        /**
         * One image, full screen. srcView (the opening animation's start), the placeholder's
         * colour, stroke and radius, and infinite paging of one image have no effect here; no save
         * button is offered.
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite,
                int placeholderColor, int placeholderStroke, int placeholderRadius,
                boolean isShowSaveBtn, int bgColor, XPopupImageLoader imageLoader) {
            ImageViewerPopupView popupView = new ImageViewerPopupView(context, url, bgColor, imageLoader);
            popupView.setDestroyOnDismiss(destroyOnDismiss);
            return popupView;
        }
    }
}
