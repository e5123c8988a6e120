// Stand-in for androidx.databinding runtime (databinding-runtime AAR), not served here: only the members the app calls.
package androidx.databinding;

public interface DataBindingComponent {
}
