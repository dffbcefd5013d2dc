// Stand-in for androidx.viewbinding.ViewBinding (AndroidX View Binding), which no reachable
// registry serves: the interface the generated and hand-written bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
