/*
 * Fetches one IM user's full profile through the Tencent IM SDK and hands it to a caller's
 * callback, passing null whenever no profile comes back. getUserInfo wraps the single id in a list
 * for getUsersInfo, and UserHelperCall receives the outcome. SimpleCallBack lets callers implement
 * onSuccess instead, and it is called with null too.
 */
package com.mirinex.im.utils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class UserHelper {

    private static UserHelper instance = new UserHelper();

    private UserHelper() {

    }

    public static UserHelper getInstance() {
        return instance;
    }

    /**
        获取单个用户信息
     */
    public void getUserInfo(String userId, UserHelperCall call){
        List<String> ids = new ArrayList<>();
        ids.add(userId);
         // The answer arrives asynchronously through this callback. The caller's userData runs
         // from whichever branch the SDK invokes.
         V2TIMManager.getInstance().getUsersInfo(ids, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                // An empty or null success result reports null, as onError does.
                if (v2TIMUserFullInfos != null && v2TIMUserFullInfos.size() > 0){
                    call.userData(v2TIMUserFullInfos.get(0));
                } else {
                    call.userData(null);
                }
            }

            @Override
            public void onError(int i, String s) {
                // The error code and message are dropped, so callers cannot tell a failed request
                // from an empty result.
                call.userData(null);
            }
        });
    }

    public interface UserHelperCall{
        void userData(V2TIMUserFullInfo fullInfo);
    }

    /** A UserHelperCall that hears the user as onSuccess. */
    public interface SimpleCallBack extends UserHelperCall {
        void onSuccess(V2TIMUserFullInfo info);

        @Override
        default void userData(V2TIMUserFullInfo fullInfo) {
            onSuccess(fullInfo);
        }
    }

}
