// Stand-in for TPNS, the Tencent push SDK (com.tencent.tpns.mqttchannel), not served and unable to run here: only the members the app calls.
package com.tencent.tpns.mqttchannel.core.common.callback;

import com.tencent.tpns.mqttchannel.core.common.message.MqttMessage;

public class ConnectionCallback {
    /** Hears what happens on the push channel's connection. */
    public abstract static class MqttConnectionListener {
        public abstract void notifyConnectComplete(boolean reconnect);

        public abstract void notifyConnectionLost();

        public abstract void notifyHeartBeat();

        public abstract void notifyMessageArrived(MqttMessage message);
    }
}
