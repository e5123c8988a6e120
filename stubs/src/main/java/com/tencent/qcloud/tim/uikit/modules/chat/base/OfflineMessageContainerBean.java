// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), not served here: only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

/** The JSON object around an OfflineMessageBean in a push's ext. */
public class OfflineMessageContainerBean {
    private OfflineMessageBean entity;

    public OfflineMessageBean getEntity() {
        return entity;
    }

    public void setEntity(OfflineMessageBean entity) {
        this.entity = entity;
    }
}
