package sdk.lib.core.framework.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.yj.zbsdk.core.manager.ActivityStackManager;
import com.yj.zbsdk.core.permission.Permission;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: whether one is granted, and asking for some. onGranted runs the action at
 * once when all are granted; else the top screen asks the user, and the action runs on the next
 * call once they were granted.
 */
public class PermissionHelper {

    private String[] permissions = new String[0];

    public static boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(ActivityStackManager.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static PermissionHelper create() {
        return new PermissionHelper();
    }

    public PermissionHelper permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionHelper onGranted(PermissionAction action) {
        List<Permission> result = new ArrayList<>();
        boolean all = true;
        for (String p : permissions) {
            boolean granted = isGranted(p);
            all &= granted;
            result.add(new Permission(p, granted));
        }
        if (all) {
            action.onAction(result);
        } else {
            Activity top = ActivityStackManager.getTopActivity();
            if (top != null) ActivityCompat.requestPermissions(top, permissions, 0x5a);
        }
        return this;
    }
}
