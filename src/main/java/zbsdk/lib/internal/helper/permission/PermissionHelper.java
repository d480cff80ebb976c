package zbsdk.lib.internal.helper.permission;

/**
 * The runtime-permission calls under the names the task screens use; the work is done by
 * sdk.lib.core.framework.permission.PermissionHelper.
 */
public class PermissionHelper {

    private final sdk.lib.core.framework.permission.PermissionHelper helper = sdk.lib.core.framework.permission.PermissionHelper.create();

    public static boolean hasPermission(String permission) {
        return sdk.lib.core.framework.permission.PermissionHelper.isGranted(permission);
    }

    public static PermissionHelper request() {
        return new PermissionHelper();
    }

    public PermissionHelper permission(String... permissions) {
        helper.permission(permissions);
        return this;
    }

    public PermissionHelper onGranted(final PermissionCallback callback) {
        helper.onGranted(callback::onGranted);
        return this;
    }
}
