/*
 * Links the system in-call service to the app's call screen. Each added call gets a state
 * callback, becomes CallController.currentCall and opens the call screen with its starting state
 * and number. Every state change is reposted as an int event through EventPoster, and removing a
 * call unregisters the callback and clears currentCall.
 */
package com.belnelin.sjlsb.callphone;

import android.net.Uri;
import android.telecom.Call;
import android.telecom.InCallService;

import app.telephony.CallController;
import app.promo.EventPoster;
import app.cpa.task.JumpHelper;

public class CallPhoneService extends InCallService {

    public final Call.Callback callCallback = new Call.Callback() {
        @Override
        public void onStateChanged(Call call, int state) {
            super.onStateChanged(call, state);
            EventPoster.getInstance().postIntEvent(state);
        }
    };

    @Override
    public void onCallAdded(Call call) {
        super.onCallAdded(call);
        call.registerCallback(callCallback);
        CallController.currentCall = call;
        Uri handle = call.getDetails().getHandle();
        // For a tel: handle this yields the bare number; a call without a handle passes an empty
        // string.
        String number = handle != null ? handle.getSchemeSpecificPart() : "";
        JumpHelper.getInstance().openCallPhone(this, call.getState(), number);
    }

    @Override
    public void onCallRemoved(Call call) {
        super.onCallRemoved(call);
        call.unregisterCallback(callCallback);
        CallController.currentCall = null;
    }

}
