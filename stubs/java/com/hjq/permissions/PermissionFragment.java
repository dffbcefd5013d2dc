// Stand-in part of XXPermissions (com.github.getActivity:XXPermissions): the headless platform fragment that asks the system and receives its answer.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

public final class PermissionFragment extends Fragment {
    private static final String TAG = "XXPermissions.PermissionFragment";
    private static final String KEY_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 0x3F1;

    private OnPermissionCallback callback;

    /**
     * For the fragment manager. A fragment remade after the process was ended has no callback
     * and removes itself.
     */
    public PermissionFragment() {
    }

    static void launch(Activity activity, String[] permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle arguments = new Bundle();
        arguments.putStringArray(KEY_PERMISSIONS, permissions);
        fragment.setArguments(arguments);
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            detach();
            return;
        }
        // Every permission goes through the platform request here. XXPermissions itself sends
        // special permissions to their settings screens instead.
        requestPermissions(getArguments().getStringArray(KEY_PERMISSIONS), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        Activity activity = getActivity();
        OnPermissionCallback answer = callback;
        callback = null;
        detach();
        XXPermissions.dispatch(activity, getArguments().getStringArray(KEY_PERMISSIONS), permissions, grantResults, answer);
    }

    private void detach() {
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
