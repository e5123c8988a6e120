/*
 * Receives push-service events from the XG SDK and turns each result into a fastjson JSONObject
 * whose "type" field names the event. Text messages and shown notifications go to the
 * receive-notification callback on the shared Tpns instance, and clicks go to the
 * open-notification callback, each only when that callback is set. Optional string fields are
 * added only when non-null, so script code must check for their absence. A click that arrives
 * before an open callback exists is handed to Tpns via setOpenJsonObject rather than dropped.
 */
package com.tx.tpns;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

public class MessageReceiver extends XGPushBaseReceiver {
  public static final String LogTag = "xg.test";
  public static final String TEST_ACTION = "com.qq.xgdemo.activity.TEST_ACTION";
  public static final String UPDATE_LISTVIEW_ACTION = "com.qq.xgdemo.activity.UPDATE_LISTVIEW";

  private void show(Context context, String text) {
  }


  // 透传消息
  @Override
  public void onTextMessage(Context context, XGPushTextMessage message) {
    // The message is sent in its toString form, so script receives one string rather than separate
    // fields; a null message yields an object holding only type.
    JSONObject resultJsonObject = new JSONObject();
    if(message!=null) {
      resultJsonObject.put("message",message.toString());
    }
    resultJsonObject.put("type", "onTextMessage");
    // This callback is shared with onNotificationShowedResult, and the type field tells the two
    // apart. invokeAndKeepAlive leaves the JSCallback usable for later events, so one registration
    // serves repeated pushes.
    if(Tpns.sharedInstance().getReceiveNotificationCallback() !=null){
      Tpns.sharedInstance().getReceiveNotificationCallback().invokeAndKeepAlive(resultJsonObject);
    }
  }

  // 通知展示
  @Override
  public void onNotificationShowedResult(
          Context context, XGPushShowedResult notifiShowedRlt) {
    JSONObject resultJsonObject = new JSONObject();
    // If the result is null, only type is sent. Otherwise msgId and channel are always written,
    // while content, title and customContent appear only when non-null.
    if(notifiShowedRlt!=null) {
      if(notifiShowedRlt.getContent() != null) {
        resultJsonObject.put("content", notifiShowedRlt.getContent());
      }
      if(notifiShowedRlt.getTitle() != null) {
        resultJsonObject.put("title", notifiShowedRlt.getTitle());
      }
      resultJsonObject.put("msgId", notifiShowedRlt.getMsgId());
      if(notifiShowedRlt.getCustomContent() != null) {
        resultJsonObject.put("customContent", notifiShowedRlt.getCustomContent());
      }
      resultJsonObject.put("channel", notifiShowedRlt.getPushChannel());
    }
    resultJsonObject.put("type", "onNotificationShowedResult");
    if(Tpns.sharedInstance().getReceiveNotificationCallback() !=null){
      Tpns.sharedInstance().getReceiveNotificationCallback().invokeAndKeepAlive(resultJsonObject);
    }

  }

  @Override
  public void onRegisterResult(Context context, int errorCode,
                               XGPushRegisterResult message) {
    // Returns without building anything when context or message is null. The text below treats a
    // non-zero errorCode as a failed registration.
    if (context == null || message == null) {
      return;
    }
    String logText = "注册成功1. token：" + message.getToken();
    if (errorCode != 0) {
      logText = message + "注册失败，错误码：" + errorCode;
    }

    JSONObject resultJsonObject = new JSONObject();
    if(message!=null) {
      // Token, account and ticket are included only when non-null; accessId, channel, ticketType
      // and errorCode are always present.
      if (message.getToken() != null) {
        resultJsonObject.put("token", message.getToken());
      }
      resultJsonObject.put("accessId", message.getAccessId());
      if(message.getAccount() != null) {
        resultJsonObject.put("account", message.getAccount());
      }
      resultJsonObject.put("channel", message.getPushChannel());
      resultJsonObject.put("ticketType", message.getTicketType());
      if(message.getTicket() != null) {
        resultJsonObject.put("ticket", message.getTicket());
      }
    }
    resultJsonObject.put("errorCode", errorCode);
    resultJsonObject.put("type", "onRegisterResult");
  }

  // 反注册
  @Override
  public void onUnregisterResult(Context context, int errorCode) {
    if (context == null) {
      return;
    }
    JSONObject resultJsonObject = new JSONObject();
    resultJsonObject.put("errorCode", errorCode);
    resultJsonObject.put("type", "onUnregisterResult");
  }

  // 设置标签回调
  @Override
  public void onSetTagResult(Context context, int errorCode, String tagName) {
    if (context == null) {
      return;
    }
    JSONObject resultJsonObject = new JSONObject();
    resultJsonObject.put("errorCode", errorCode);
    // tagName is stored as given, including null.
    resultJsonObject.put("tagName", tagName);
    resultJsonObject.put("type", "onSetTagResult");
  }

  // 删除标签回调
  @Override
  public void onDeleteTagResult(Context context, int errorCode, String tagName) {
    if (context == null) {
      return;
    }
    JSONObject resultJsonObject = new JSONObject();
    resultJsonObject.put("errorCode", errorCode);
    resultJsonObject.put("tagName", tagName);
    resultJsonObject.put("type", "onDeleteTagResult");
  }

  // 设置账号回调
  @Override
  public void onSetAccountResult(Context context, int errorCode, String account) {
    // Unlike the tag handlers, the account handlers have no null-context guard and build their
    // object regardless.
    JSONObject resultJsonObject = new JSONObject();
    resultJsonObject.put("errorCode", errorCode);
    resultJsonObject.put("account", account);
    resultJsonObject.put("type", "onSetAccountResult");
  }

  // 删除账号回调
  @Override
  public void onDeleteAccountResult(Context context, int errorCode, String account) {
    JSONObject resultJsonObject = new JSONObject();
    resultJsonObject.put("errorCode", errorCode);
    resultJsonObject.put("account", account);
    resultJsonObject.put("type", "onDeleteAccountResult");
  }

  // 设置属性回调
  @Override
  public void onSetAttributeResult(Context context, int errorCode, String attributeName) {
    JSONObject resultJsonObject = new JSONObject();
    resultJsonObject.put("errorCode", errorCode);
    resultJsonObject.put("account", attributeName);
    resultJsonObject.put("type", "onSetAttributeResult");
  }

  // 删除属性回调
  @Override
  public void onDeleteAttributeResult(Context context, int errorCode, String attributeName) {
    JSONObject resultJsonObject = new JSONObject();
    resultJsonObject.put("errorCode", errorCode);
    resultJsonObject.put("account", attributeName);
    resultJsonObject.put("type", "onDeleteAttributeResult");
  }

  //通知点击回调
  @Override
  public void onNotificationClickedResult(Context context, XGPushClickedResult message) {
    // Both guards return before logging, so a null context or result produces no event at all.
    if (context == null || message == null) {
      return;
    }

    String LogTag = "xg.test";
    Log.d(LogTag, "onNotificationClickedResult");

    JSONObject resultJsonObject = new JSONObject();
    if(message!=null) {
      if(message.getContent()!= null) {
        resultJsonObject.put("content", message.getContent());
      }
      if(message.getTitle()!= null) {
        resultJsonObject.put("title", message.getTitle());
      }
      resultJsonObject.put("msgId", message.getMsgId());
      if(message.getCustomContent()!= null) {
        resultJsonObject.put("customContent", message.getCustomContent());
      }
      resultJsonObject.put("channel", message.getPushChannel());
      // actionType is added here but not in onNotificationShowedResult.
      resultJsonObject.put("actionType", message.getActionType());
    }
    // This uses the same type string that DispatchActivity sends, so script can handle clicks from
    // both paths in one branch.
    resultJsonObject.put("type", "onNotificationClickedResult");
    // When no open callback exists yet, the object is stored on the shared Tpns instance via
    // setOpenJsonObject instead of being discarded.
    if(Tpns.sharedInstance().getOpenNotificationCallback() !=null){
          Tpns.sharedInstance().getOpenNotificationCallback().invokeAndKeepAlive(resultJsonObject);
    }else{
      Tpns.sharedInstance().setOpenJsonObject(resultJsonObject);
    }

  }
}
