// Stand-in for androidx.core.app.ActivityCompat (AndroidX Core): the platform runtime permission
// request, answered through the activity's onRequestPermissionsResult.
package androidx.core.app;

import android.app.Activity;


public class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
