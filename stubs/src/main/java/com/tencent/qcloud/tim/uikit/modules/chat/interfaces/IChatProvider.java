// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

/** The messages a message list shows; it tells the adapter of each change. */
public interface IChatProvider {
    List<MessageInfo> getDataSource();

    void setAdapter(MessageListAdapter adapter);
}
