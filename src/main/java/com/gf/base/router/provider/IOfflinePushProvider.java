/*
 * Lets code hand a third-party push token to an ARouter-resolved provider.
 */
package com.gf.base.router.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IOfflinePushProvider extends IProvider {

    void setThirdPushToken(String string);
}
