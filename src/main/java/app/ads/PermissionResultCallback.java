/*
 * Handles the result of a multiple-permission request for PermissionActivity and routes it to the
 * host's permissionCallback. If every entry in the result map is true, it reports granted.
 * Otherwise it asks, for the read and write storage permissions, whether a rationale should be
 * shown, and reports either a plain denial or a denial without rationale. A null
 * permissionCallback makes every outcome a no-op.
 */
package app.ads;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;

import app.loader.Checks;

import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final PermissionActivity host;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        PermissionActivity host = this.host;
        // The result maps each permission name to a granted Boolean; an empty map counts as all
        // granted.
        Map<?, ?> map = (Map<?, ?>) obj;
        Checks.checkNotNullParameter(host, "this$0");
        boolean anyDenied = false;
        // Stops at the first false value, since a single denial is enough to take the denied path.
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (!((Boolean) entry.getValue()).booleanValue()) {
                anyDenied = true;
                break;
            }
        }
        boolean missingRationale = true;
        if (anyDenied) {
            String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            int index = 0;
            // Stops at the first permission for which no rationale should be shown
            while (true) {
                // Reaching index 2 means both permissions still want a rationale, so the denial is
                // an ordinary one and missingRationale is cleared.
                if (index >= 2) {
                    missingRationale = false;
                    break;
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(host, permissions[index])) {
                    break;
                } else {
                    index++;
                }
            }
            if (missingRationale) {
                PermissionActivity.PermissionCallback callback = host.permissionCallback;
                if (callback == null) {
                    return;
                }
                callback.onDeniedWithoutRationale();
                return;
            }
            PermissionActivity.PermissionCallback callback2 = host.permissionCallback;
            if (callback2 == null) {
                return;
            }
            callback2.onDenied();
            return;
        }
        PermissionActivity.PermissionCallback callback3 = host.permissionCallback;
        if (callback3 != null) {
            callback3.onGranted();
        }
    }

    public PermissionResultCallback(PermissionActivity activity) {
        this.host = activity;
    }
}
