// Stand-in for TPNS, the Tencent push SDK (com.tencent.tpns.mqttchannel), not served and unable to run here: only the members the app calls.
package com.tencent.tpns.mqttchannel.core.common.message;

/** One message the push channel received: its topic and its content. */
public class MqttMessage {
    private final String topic;
    private final String content;

    public MqttMessage(String topic, String content) {
        this.topic = topic;
        this.content = content;
    }

    public String getTopic() {
        return topic;
    }

    public String getContent() {
        return content;
    }
}
