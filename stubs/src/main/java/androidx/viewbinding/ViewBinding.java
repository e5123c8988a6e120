// Stand-in for androidx.viewbinding (viewbinding AAR), not served here: only the members the app calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
