// Stand-in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions): onDenied has a default body, so a lambda gives onGranted.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * Called when at least one permission was granted; all tells whether every one was.
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * Called when at least one permission was refused; never tells whether the system will no
     * longer ask for one of them.
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
