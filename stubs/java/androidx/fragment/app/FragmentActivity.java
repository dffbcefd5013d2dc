// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX Fragment): the platform activity,
// whose fragment manager serves as the support one, with a back dispatcher for
// OnBackPressedCallback and a lifecycle that tells its observers of resume, pause and destroy.
package androidx.fragment.app;

import android.app.Activity;
import android.app.FragmentManager;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Its lifecycle starts at CREATED and reports only resume, pause and destroy; the library's also
 * reports create, start and stop.
 */
public class FragmentActivity extends Activity implements LifecycleOwner {
    private final OnBackPressedDispatcher mOnBackPressedDispatcher =
            new OnBackPressedDispatcher(super::onBackPressed);
    private final ActivityLifecycle mLifecycle = new ActivityLifecycle();

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return mOnBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        mOnBackPressedDispatcher.onBackPressed();
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycle.move(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        mLifecycle.move(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mLifecycle.move(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    private class ActivityLifecycle extends Lifecycle {
        private final List<LifecycleEventObserver> observers = new ArrayList<>();
        private State state = State.CREATED;

        @Override
        public void addObserver(LifecycleObserver observer) {
            if (observer instanceof LifecycleEventObserver) {
                observers.add((LifecycleEventObserver) observer);
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void move(Event event) {
            state = event.getTargetState();
            for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
                observer.onStateChanged(FragmentActivity.this, event);
            }
        }
    }
}
