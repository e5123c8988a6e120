// Stand-in for Flutter's Android embedding (io.flutter), the host of the Dart pages, not served or rebuilt here: only the members the app calls.
package io.flutter.plugin.platform;

/** Native views embedded in Dart pages; none are made here, so there are no overlay surfaces to release. */
public class PlatformViewsController {
    public void destroyOverlaySurfaces() {
    }
}
