package app.cpa.task;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.BatteryManager;

import com.belnelin.common_dear.request.AnRequestBase;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.request.BindPhoneRequest;
import com.belnelin.sjlsb.request.RSetDeviceCenterRequest;
import com.belnelin.sjlsb.request.RSetDeviceRequest;
import com.belnelin.sjlsb.result.BindPhoneResult;

import app.callback.BindPhoneCallback;
import app.callback.ResultCallback;
import app.util.HttpClient;
import app.util.PhoneInfoUtils;
import network.response.BaseResultHandler;

/**
 * Keeps a battery receiver and a sensor listener while a screen is open, and uploads the device
 * record ("user/device/record") with what they saw in its comment field.
 */
public class DeviceInfoReporter {
    public Activity activity;
    public BroadcastReceiver batteryReceiver;
    public SensorManager sensorManager;
    public SensorEventListener sensorListener;
    public int batteryLevel = -1;
    public int plugged = -1;
    public int sensorEvents;

    public void registerReceiver(Activity activity) {
        this.activity = activity;
        batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            }
        };
        activity.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public void registerSensorListener(Activity activity) {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            return;
        }
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                sensorEvents++;
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unregisterAll() {
        if (batteryReceiver != null && activity != null) {
            activity.unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }
        if (sensorManager != null && sensorListener != null) {
            sensorManager.unregisterListener(sensorListener);
            sensorListener = null;
        }
    }

    public String buildComment() {
        return "battery=" + batteryLevel + ";plugged=" + plugged + ";sensorEvents=" + sensorEvents;
    }

    /**
     * needInsert is sent as given. The callback, when present, hears onSuccess on a successful
     * answer and onResult(msg, code) otherwise.
     */
    public void uploadDeviceInfo(Context context, boolean needInsert, ResultCallback callback) {
        send(context, new RSetDeviceRequest(PhoneInfoUtils.getDeviceId2(context), PhoneInfoUtils.getSerialNumber(context),
                PhoneInfoUtils.getSubscriberId(context), PhoneInfoUtils.getAndroidId(context), PhoneInfoUtils.getDeviceModelInfo(),
                PhoneInfoUtils.hasSimReady(context) ? "1" : "0", buildComment(), needInsert), callback);
    }

    /**
     * The same record through RSetDeviceCenterRequest, sent after a login.
     */
    public void setDeviceCenter(Context context, boolean needInsert, ResultCallback callback) {
        send(context, new RSetDeviceCenterRequest(PhoneInfoUtils.getDeviceId2(context), PhoneInfoUtils.getSerialNumber(context),
                PhoneInfoUtils.getSubscriberId(context), PhoneInfoUtils.getAndroidId(context), PhoneInfoUtils.getDeviceModelInfo(),
                PhoneInfoUtils.hasSimReady(context) ? "1" : "0", buildComment(), needInsert), callback);
    }

    /**
     * Asks "user/phone/bind/check" whether this device still needs a phone binding. The answer
     * goes to onBindPhone; a failed request or an answer without data goes to onStart.
     */
    public void bindPhone(Activity activity, final BindPhoneCallback callback) {
        HttpClient.postRequest(new BindPhoneRequest(PhoneInfoUtils.getDeviceId2(activity), PhoneInfoUtils.getSerialNumber(activity),
                PhoneInfoUtils.getSubscriberId(activity), PhoneInfoUtils.getAndroidId(activity), PhoneInfoUtils.getDeviceModelInfo(),
                PhoneInfoUtils.hasSimReady(activity) ? "1" : "0", PhoneInfoUtils.getOaid()), new BaseResultHandler(activity, BindPhoneResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                callback.onStart();
            }

            @Override
            public void onBusinessError(BaseResult result) {
                BindPhoneResult bindResult = (BindPhoneResult) result;
                if (bindResult != null && bindResult.isSuccess() && bindResult.data != null) {
                    callback.onBindPhone(bindResult.data);
                } else {
                    callback.onStart();
                }
            }
        });
    }

    public void send(Context context, AnRequestBase request, final ResultCallback callback) {
        HttpClient.postRequest(request, new BaseResultHandler(context, BaseResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                if (callback != null) {
                    callback.onResult("网络开小差了～，请稍后重试", -1);
                }
            }

            @Override
            public void onBusinessError(BaseResult result) {
                if (callback == null) {
                    return;
                }
                if (result != null && result.isSuccess()) {
                    callback.onSuccess();
                } else {
                    callback.onResult(result == null ? "" : result.msg, result == null ? -1 : result.code);
                }
            }
        });
    }
}
