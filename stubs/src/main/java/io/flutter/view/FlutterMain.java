// Stand-in for Flutter's Android embedding (io.flutter), the host of the Dart pages, not served or rebuilt here: only the members the app calls.
package io.flutter.view;

import android.content.Context;

/** Readies the Flutter runtime for the process, once. */
public class FlutterMain {
    private static Context initializedWith;

    public static void startInitialization(Context applicationContext) {
        if (initializedWith == null) initializedWith = applicationContext.getApplicationContext();
    }
}
