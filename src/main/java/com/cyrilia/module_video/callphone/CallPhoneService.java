/*
 * Receives calls from the Android telecom system: each added call gets the shared state callback,
 * becomes CallController.currentCall and opens the call screen with its current state and number.
 * On removal the callback is unregistered and currentCall is set to null.
 */
package com.cyrilia.module_video.callphone;

import android.net.Uri;
import android.telecom.Call;
import android.telecom.InCallService;

import app.promo.EventPoster;
import com.landario.common_conmon.common_router.GotoManager;
import app.telephony.CallController;

public class CallPhoneService extends InCallService {

    public final Call.Callback callCallback = new Call.Callback() {
        @Override
        public void onStateChanged(Call call, int state) {
            super.onStateChanged(call, state);

            // Every state change of a registered call is posted through EventPoster as a Counter event.
            EventPoster.getInstance().postIntEvent(state);
        }
    };

    @Override
    public void onCallAdded(Call call) {
        super.onCallAdded(call);

        call.registerCallback(callCallback);

        CallController.currentCall = call;

        Uri handle = call.getDetails().getHandle();
        // The number is the handle's scheme-specific part, e.g. tel:10086 gives 10086; with no
        // handle an empty string is passed.
        String phoneNumber = handle != null ? handle.getSchemeSpecificPart() : "";

        GotoManager.getInstance().toCallPhoneActivity(call.getState(), phoneNumber);
    }

    @Override
    public void onCallRemoved(Call call) {
        super.onCallRemoved(call);

        call.unregisterCallback(callCallback);

        CallController.currentCall = null;
    }


}
