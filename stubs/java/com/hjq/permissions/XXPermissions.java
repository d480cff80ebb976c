/*
 * Stand-in for XXPermissions (com.hjq.permissions), which no Maven registry serves: the members the
 * app calls. It asks Android for the runtime permissions through a headless fragment and reports
 * the granted and the denied ones; MANAGE_EXTERNAL_STORAGE is read from Environment.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private static int nextRequestCode = 1024;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... names) {
        for (String name : names) {
            if (!permissions.contains(name)) {
                permissions.add(name);
            }
        }
        return this;
    }

    public static boolean isGranted(Context context, String permission) {
        if (MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager();
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (!isGranted(context, p)) {
                return false;
            }
        }
        return true;
    }

    /** Opens the app's settings page; on return, reports whether all the permissions are held. */
    public static void startPermissionActivity(Activity activity, String[] permissions, OnPermissionPageCallback callback) {
        PageFragment fragment = new PageFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        fragment.requestCode = nextRequestCode++;
        activity.getFragmentManager().beginTransaction().add(fragment, "XXPermissionsPage").commitAllowingStateLoss();
    }

    public void request(final OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        List<String> runtime = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(activity, p)) {
                missing.add(p);
                if (!MANAGE_EXTERNAL_STORAGE.equals(p)) {
                    runtime.add(p);
                }
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        if (runtime.isEmpty()) {
            report(callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.owner = this;
        fragment.callback = callback;
        fragment.runtime = runtime.toArray(new String[0]);
        fragment.requestCode = nextRequestCode++;
        activity.getFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    void report(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean forever = false;
        for (String p : permissions) {
            if (isGranted(activity, p)) {
                granted.add(p);
            } else {
                denied.add(p);
                if (MANAGE_EXTERNAL_STORAGE.equals(p) || !activity.shouldShowRequestPermissionRationale(p)) {
                    forever = true;
                }
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, forever);
        }
    }

    /** Asks Android once and hands the answer back, then removes itself. */
    public static class RequestFragment extends Fragment {
        XXPermissions owner;
        OnPermissionCallback callback;
        String[] runtime;
        int requestCode;

        @Override
        public void onResume() {
            super.onResume();
            if (runtime != null) {
                String[] ask = runtime;
                runtime = null;
                requestPermissions(ask, requestCode);
            }
        }

        @Override
        public void onRequestPermissionsResult(int code, String[] names, int[] results) {
            if (code != requestCode || owner == null) {
                return;
            }
            XXPermissions o = owner;
            owner = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            o.report(callback);
        }
    }

    /** Starts the settings page once and hands the answer back when it returns, then removes itself. */
    public static class PageFragment extends Fragment {
        String[] permissions;
        OnPermissionPageCallback callback;
        int requestCode;
        boolean started;

        @Override
        public void onResume() {
            super.onResume();
            if (!started) {
                started = true;
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getActivity().getPackageName(), null));
                startActivityForResult(intent, requestCode);
            }
        }

        @Override
        public void onActivityResult(int code, int resultCode, Intent data) {
            if (code != requestCode || callback == null) {
                return;
            }
            OnPermissionPageCallback c = callback;
            callback = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (isGranted(getActivity(), permissions)) {
                c.onGranted();
            } else {
                c.onDenied();
            }
        }
    }
}
