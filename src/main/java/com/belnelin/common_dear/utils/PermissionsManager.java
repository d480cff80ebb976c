/*
 * Runs runtime-permission requests through XXPermissions and reports the outcome to a Task:
 * execute() once every permission is granted, onFinish() when they are denied or abandoned.
 * requestPermissions is the entry point. When permissions are missing it can show an explanatory
 * dialog, then requestWithCallback asks the system. A permanent denial opens a CommonDialog whose
 * two outcomes either end the flow or open the permission settings page through
 * requestPermissionsNow. The singleton keeps the pending Task, both dialogs and lastReason in
 * shared fields, so a newer request replaces an older one's callback. It also checks and opens
 * usage-access settings.
 */
package com.belnelin.common_dear.utils;

import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnelin.common_dear.R;

import app.callback.ValueCallback;
import app.dialog3.CommonDialog;
import app.dialog3.PermissionNotifyDialog;
import f.f0.a.callback.Task;
import app.util.LogUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionsManager {
	public static PermissionsManager instance;

	public CommonDialog rationaleDialog;
	public PermissionNotifyDialog permissionDialog;

	/**
	 * Pending task of the current flow. Handlers clear it after calling execute or onFinish, so
	 * later dialog or settings-page results do not call it again.
	 */
	public Task callback;

	/**
	 * Display names used by both message builders; permissions missing from this map are left out
	 * of the messages.
	 */
	public final Map<String, String> permissionNames = new HashMap<String, String>() {
		{
			put("android.permission.WRITE_CALENDAR", "读写日历权限");
			put("android.permission.WRITE_EXTERNAL_STORAGE", "存储权限");
			put("android.permission.READ_PHONE_STATE", "电话权限");
			put("android.permission.ACCESS_FINE_LOCATION", "定位权限");
		}
	};
	
	/**
	 * The instance is checked for null both outside and inside the class lock before it is
	 * created.
	 */
	public static PermissionsManager getInstance() {
		if (instance == null) {
			synchronized (PermissionsManager.class) {
				if (instance == null) {
					instance = new PermissionsManager();
				}
			}
		}
		return instance;
	}
	
	/**
	 * Below API 22 this returns true without checking. Otherwise, a null or empty usage query from
	 * time 0 until now is taken to mean no access.
	 */
	public boolean hasUsageStatsPermission(Context context) {
	    boolean granted = true;
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
	        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getApplicationContext().getSystemService(Context.USAGE_STATS_SERVICE);
	        // 查询结果为空视为未授权
	        long endTime = System.currentTimeMillis();
	        List<UsageStats> queryUsageStats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0, endTime);
	        if(queryUsageStats == null || queryUsageStats.isEmpty()){
	        	granted = false;
	        }
	    }
	    return granted;
	}

	public final void requestWithCallback(final Activity activity,final boolean showToast, @NonNull final Task task, final String... permissions) {
		callback = task;
		XXPermissions manager = XXPermissions.with(activity);
		manager.permission(permissions);
		manager.request(new OnPermissionCallback() {
			@Override
			public void onDenied(@NonNull List<String> deniedList, boolean containForever) {
				if (permissionDialog != null) {
					permissionDialog.dismiss();
					permissionDialog = null;
				}
				// On a permanent denial the task is not ended here; the stored callback is left
				// for the rationale dialog or the settings page to finish.
				if (containForever) {
					showPermissionDialog(activity, permissions);
				} else {
					if(showToast){
						ToastUtils.showNonErrorToast(activity.getResources().getString(R.string.permission_notify));
					}
					task.onFinish();
					// The shared field is cleared only if no newer request has replaced it.
					if (callback == task) {
						callback = null;
					}
				}
			}

			@Override
			public void onGranted(@NonNull List<String> grantedList, boolean isAll) {
				if (permissionDialog != null) {
					permissionDialog.dismiss();
					permissionDialog = null;
				}
				// A partial grant runs nothing and leaves callback set.
				if (isAll) {
					task.execute();
					if (callback == task) {
						callback = null;
					}
				}
			}
		});
	}

	/**
	 * Joins mapped names with a Chinese comma after a fixed prefix. Example: storage plus an
	 * unmapped permission gives "storage、" at i=0, then at the last index the trailing comma is
	 * deleted, leaving only the storage name after the prefix.
	 */
	public final String buildGrantMessage(String... permissions) {
		
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < permissions.length; i++) {
			String permission = permissions[i];
			String s = permissionNames.get(permission);
			if (!TextUtils.isEmpty(s)) {
				if (i != permissions.length - 1) {
					builder.append(s + "、");
				} else {
					builder.append(s);
				}
			} else {
				// The dangling separator is trimmed only when the last entry is unmapped; an
				// unmapped entry in the middle removes nothing.
				int index = builder.lastIndexOf("、");

				if (i == permissions.length - 1 && index != -1 && index == builder.length() - 1) {
					builder.deleteCharAt(index);
				}
			}
		}
		return "获取" + builder;
	}

	/**
	 * Uses the same separator-trimming logic as buildGrantMessage, but joins with a slash and
	 * appends a suffix instead of a prefix.
	 */
	public final String buildExplainMessage(String... permissions) {
		StringBuilder builder = new StringBuilder();

		for (int i = 0; i < permissions.length; i++) {
			String permission = permissions[i];
			String s = permissionNames.get(permission);
			if (!TextUtils.isEmpty(s)) {
				if (i != permissions.length - 1) {
					builder.append(s + "/");
				} else {
					builder.append(s);
				}
			} else {
				int index = builder.lastIndexOf("/");

				if (i == permissions.length - 1 && index != -1 && index == builder.length() - 1) {
					builder.deleteCharAt(index);
				}
			}
		}
		builder.append("说明");
		return builder.toString();
	}

	public boolean hasPermissions(Context ctx, String... permissions) {
		if (ctx != null) {
			return XXPermissions.isGranted(ctx, permissions);
		} else {
			return false;
		}
	}

	public void openUsageAccessSettings(Context context) {
		Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
		// The NEW_TASK flag allows starting from a non-activity Context; if no settings screen
		// exists, the failure is only logged.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			LogUtil.error("获取权限失败", "Start usage access settings activity fail!");
		}
	}

	public final void showPermissionDialog(final Activity activity, final String... permissions) {
		// Any earlier rationale dialog is dismissed first, so only the newest one stays on screen.
		if (rationaleDialog != null) {
			rationaleDialog.dismiss();
		}
		String message = buildGrantMessage(permissions);
		rationaleDialog = new CommonDialog(activity, new ValueCallback() {
			
			@Override
			public void onReceive(Object value) {
				// Choosing this outcome ends the flow: the pending task gets onFinish and is
				// cleared.
				rationaleDialog = null;
				if (callback != null) {
					callback.onFinish();
					callback = null;
				}
				
			}
			
			@Override
			public void onFail(Object value) {
				rationaleDialog = null;
				// The other outcome sends the user to the system permission page, and that page's
				// result ends the pending task.
				requestPermissionsNow(activity, permissions);
			}
		}, message, lastReason, permissions);
		rationaleDialog.show();
	}

	/**
	 * Routes the settings-page result to the shared callback rather than a parameter, so it acts
	 * on whichever task is pending at that moment.
	 */
	public void requestPermissionsNow(@NonNull Activity activity, String... permissions){
		XXPermissions.startPermissionActivity(activity, permissions, new OnPermissionPageCallback() {
			@Override
			public void onGranted() {
				if(callback != null){
					callback.execute();
					callback = null;
				}
			}

			@Override
			public void onDenied() {
				if(callback != null){
					callback.onFinish();
					callback = null;
				}
			}

		});
	}
	
	/**
	 * Reason from the latest requestPermissions call, reused as the rationale dialog text after a
	 * permanent denial; reset to empty when no reason is given.
	 */
	public String lastReason = "";
	
	public void requestPermissions(final Activity activity,final String reason, @NonNull final Task task, final String... permissions) {
		requestPermissions(activity,true, reason, task, permissions);
	}
	public void requestPermissions(final Activity activity,final boolean showToast,final String reason, @NonNull final Task task, final String... permissions) {
		
		if (!hasPermissions(activity, permissions)) {
			
			// The explanation dialog stays open during the system request and is dismissed by
			// requestWithCallback's grant and deny handlers.
			if(StringUtils.isNotBlank(reason)){
				lastReason = reason;
				String des = buildExplainMessage(permissions);
				if (permissionDialog != null) {
					permissionDialog.dismiss();
				}
				permissionDialog = new PermissionNotifyDialog(activity, des,lastReason, null);
				permissionDialog.show();
			} else {
				lastReason = "";
			}
			
			requestWithCallback(activity,showToast, task, permissions);
		} else {
			// When the permissions are already held, the task runs at once with no dialog, and
			// callback is left unchanged.
			task.execute();
		}
	}
}
