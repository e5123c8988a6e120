/*
 * Forwards a notification-open launch to script. It reads the ext string from the launching
 * intent's extras and passes it, tagged as onNotificationClickedResult, to the open-notification
 * callback held by the shared Tpns instance.
 */
package com.tx.tpns;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;

public class DispatchActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
 
    //处理推送消息
    JSONObject resultJsonObject = new JSONObject();
    Bundle bundle = this.getIntent().getExtras();
    // Without extras, ext stays null instead of throwing.
    String ext = bundle != null ? bundle.getString("ext") : null;
    Log.e("WXRecyclerTemplateList",String.valueOf(ext));
    resultJsonObject.put("ext",ext);
    resultJsonObject.put("type", "onNotificationClickedResult");
    // With no open callback registered, the event is dropped here, whereas MessageReceiver stores
    // it instead.
    if(Tpns.sharedInstance().getOpenNotificationCallback()!=null){
      Tpns.sharedInstance().getOpenNotificationCallback().invokeAndKeepAlive(resultJsonObject);
    }
  }
}
