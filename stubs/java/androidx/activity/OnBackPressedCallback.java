// Stand-in for androidx.activity.OnBackPressedCallback (AndroidX Activity): a back handler that
// FragmentActivity's OnBackPressedDispatcher calls instead of the default back action.
package androidx.activity;

public abstract class OnBackPressedCallback {
    private final boolean mEnabled;

    public OnBackPressedCallback(boolean enabled) {
        mEnabled = enabled;
    }

    public final boolean isEnabled() {
        return mEnabled;
    }

    public abstract void handleOnBackPressed();
}
