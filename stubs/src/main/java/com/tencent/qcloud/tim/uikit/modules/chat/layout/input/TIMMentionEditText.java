// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The chat's text input: tells a listener when "@" is typed, and lists the "@name " mentions in the text. */
public class TIMMentionEditText extends EditText {
    public static final String TIM_METION_TAG = "@";
    private static final Pattern MENTION = Pattern.compile("@([^\\s@]+)\\s");

    public interface OnMentionInputListener {
        void onMentionCharacterInput(String tag);
    }

    private OnMentionInputListener mentionInputListener;

    public TIMMentionEditText(Context context) {
        this(context, null);
    }

    public TIMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && mentionInputListener != null && TIM_METION_TAG.equals(s.subSequence(start, start + 1).toString())) {
                    mentionInputListener.onMentionCharacterInput(TIM_METION_TAG);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnMentionInputListener(OnMentionInputListener listener) {
        this.mentionInputListener = listener;
    }

    /** The names mentioned, in order; with excludeMentionCharacter without their "@". */
    public List<String> getMentionList(boolean excludeMentionCharacter) {
        List<String> names = new ArrayList<>();
        Matcher m = MENTION.matcher(getText() == null ? "" : getText().toString() + " ");
        while (m.find()) names.add(excludeMentionCharacter ? m.group(1) : "@" + m.group(1));
        return names;
    }
}
