/*
 * Adapts MQTT connection callbacks to a BaseMqttClientService: each of the four notify events
 * calls the matching service method, and an arriving message is split into its topic and content
 * before being passed on.
 */
package com.tencent.tpns.mqttchannel.core.callback;

import com.tencent.tpns.mqttchannel.core.common.message.MqttMessage;
import com.tencent.tpns.mqttchannel.core.common.callback.ConnectionCallback.MqttConnectionListener;
import com.tencent.tpns.mqttchannel.services.BaseMqttClientService;

public class ServiceEventForwarder extends MqttConnectionListener {

    private BaseMqttClientService service;

    /**
     * A null service makes every callback throw NullPointerException.
     */
    public ServiceEventForwarder(BaseMqttClientService service) {
        this.service = service;
    }

    @Override
    public void notifyConnectComplete(boolean reconnect) {
        service.onConnectComplete(reconnect);
    }

    @Override
    public void notifyConnectionLost() {
        service.onConnectionLost();
    }

    @Override
    public void notifyHeartBeat() {
        service.onHeartBeat();
    }

    @Override
    public void notifyMessageArrived(MqttMessage mqttMessage) {
        // 透传
        service.onMessageArrived(mqttMessage.getTopic(), mqttMessage.getContent());
    }
}
