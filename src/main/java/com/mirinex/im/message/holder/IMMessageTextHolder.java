package com.mirinex.im.message.holder;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.mirinex.im.utils.MyLinkedMovementMethod;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A text message row (also the label of a message kind with no row of its own), in the chat's text size and colours. */
public class IMMessageTextHolder extends IMMessageContentHolder {
    private static final Pattern URL = Pattern.compile("(https?://|www\\.)[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+");
    private TextView msgBodyText;

    public IMMessageTextHolder(View itemView) {
        super(itemView);
    }

    /** The web addresses in the text, in order. */
    public static ArrayList<String> linkStringArray(String text) {
        ArrayList<String> links = new ArrayList<>();
        if (text == null) return links;
        Matcher m = URL.matcher(text);
        while (m.find()) links.add(m.group());
        return links;
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void initVariableViews() {
        msgBodyText = new TextView(rootView.getContext());
        int pad = (int) (8 * rootView.getResources().getDisplayMetrics().density);
        msgBodyText.setPadding(pad, pad, pad, pad);
        msgContentFrame.addView(msgBodyText);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        msgBodyText.setText(msg.getExtra() == null ? "" : msg.getExtra().toString());
        MessageLayout layout = mAdapter == null ? null : mAdapter.getMessageLayout();
        if (layout != null && layout.getChatContextFontSize() != 0) {
            msgBodyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, layout.getChatContextFontSize());
        }
        int color = layout == null ? 0 : msg.isSelf() ? layout.getRightChatContentFontColor() : layout.getLeftChatContentFontColor();
        if (color != 0) msgBodyText.setTextColor(color);
        if (!linkStringArray(msgBodyText.getText().toString()).isEmpty()) {
            android.text.util.Linkify.addLinks(msgBodyText, android.text.util.Linkify.WEB_URLS);
            msgBodyText.setMovementMethod(MyLinkedMovementMethod.getInstance());
        }
        msgBodyText.setOnLongClickListener(v -> msgContentFrame.performLongClick());
    }
}
