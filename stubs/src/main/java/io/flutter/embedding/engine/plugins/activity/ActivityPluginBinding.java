// Stand-in for Flutter's Android embedding (io.flutter), the host of the Dart pages, not served or rebuilt here: only the members the app calls.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

/** The screen an engine's plugins are attached to. */
public class ActivityPluginBinding {
    /**
     * Holds only the activity, without Flutter's result listeners.
     */
    private final Activity activity;

    public ActivityPluginBinding(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
