// Stand-in for the old support library's Fragment, which ARouter's compiler (1.5.2) looks up by name
// while it sorts route types; the app itself uses androidx.fragment.
package android.support.v4.app;

public class Fragment {
}
