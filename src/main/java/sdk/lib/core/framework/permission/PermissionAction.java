package sdk.lib.core.framework.permission;

import com.yj.zbsdk.core.permission.Permission;

import java.util.List;

/** What runs once the asked permissions are granted. */
public interface PermissionAction {
    void onAction(List<Permission> permissions);
}
