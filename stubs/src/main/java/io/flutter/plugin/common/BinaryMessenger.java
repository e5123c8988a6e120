// Stand-in for Flutter's Android embedding (io.flutter), the host of the Dart pages, not served or rebuilt here: only the members the app calls.
package io.flutter.plugin.common;

/** Carries the calls between Dart and the platform, by channel name (here as decoded calls). */
public interface BinaryMessenger {
    /** A null handler stops taking messages on the channel. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(MethodCall message, MethodChannel.Result reply);
    }
}
