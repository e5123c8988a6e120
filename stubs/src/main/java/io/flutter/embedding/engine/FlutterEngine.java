// Stand-in for Flutter's Android embedding (io.flutter), the host of the Dart pages, not served or rebuilt here: only the members the app calls.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.plugin.platform.PlatformViewsController;

/** One Dart runtime: its messenger, its plugins and its platform views. */
public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PluginRegistry plugins = new PluginRegistry(dartExecutor);
    private final PlatformViewsController platformViewsController = new PlatformViewsController();

    /**
     * The context is ignored: no native runtime is loaded, as Flutter's engine does.
     */
    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    public PlatformViewsController getPlatformViewsController() {
        return platformViewsController;
    }

    /** Detaches every plugin from the engine. */
    public void destroy() {
        plugins.removeAll();
    }
}
