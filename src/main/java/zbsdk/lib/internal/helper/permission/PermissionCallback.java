package zbsdk.lib.internal.helper.permission;

import com.yj.zbsdk.core.permission.Permission;

import java.util.List;

/** What runs once the asked permissions are granted. */
public interface PermissionCallback {
    void onGranted(List<Permission> grantedList);
}
