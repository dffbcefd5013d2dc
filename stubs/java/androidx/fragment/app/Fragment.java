// Stand-in for androidx.fragment.app.Fragment (AndroidX Fragment): the platform fragment, which
// already has what the callers use (onAttach, onCreateView, getActivity, getLayoutInflater,
// startActivityForResult and onActivityResult routed through the host activity).
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
