// Stand-in for Flutter's Android embedding (io.flutter), the host of the Dart pages, not served or rebuilt here: only the members the app calls.
package io.flutter.embedding.engine.plugins;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;

/** An engine's plugins: each is attached to the engine when added, and to the screen while there is one. */
public class PluginRegistry {
    private final List<FlutterPlugin> plugins = new ArrayList<>();
    private final FlutterPlugin.FlutterPluginBinding binding;
    private ActivityPluginBinding activity;

    public PluginRegistry(BinaryMessenger messenger) {
        binding = new FlutterPlugin.FlutterPluginBinding(messenger);
    }

    public void add(FlutterPlugin plugin) {
        if (plugins.contains(plugin)) return;
        plugins.add(plugin);
        plugin.onAttachedToEngine(binding);
        if (activity != null && plugin instanceof ActivityAware) ((ActivityAware) plugin).onAttachedToActivity(activity);
    }

    public void attachToActivity(Activity screen) {
        activity = new ActivityPluginBinding(screen);
        for (FlutterPlugin p : plugins) if (p instanceof ActivityAware) ((ActivityAware) p).onAttachedToActivity(activity);
    }

    public void detachFromActivity() {
        if (activity == null) return;
        for (FlutterPlugin p : plugins) if (p instanceof ActivityAware) ((ActivityAware) p).onDetachedFromActivity();
        activity = null;
    }

    public void removeAll() {
        detachFromActivity();
        for (FlutterPlugin p : plugins) p.onDetachedFromEngine(binding);
        plugins.clear();
    }
}
