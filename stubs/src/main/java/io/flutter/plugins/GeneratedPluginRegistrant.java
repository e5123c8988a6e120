// Stand-in for the class Flutter's tool generates in the Flutter module (io.flutter.plugins), not built here.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/** Adds the plugins of the Flutter module's Dart packages; that module is not here, so there are none. */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
    }
}
