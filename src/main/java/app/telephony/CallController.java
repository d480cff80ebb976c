/*
 * Answers or disconnects whichever call the shared static currentCall holds, and does nothing
 * while it is null; answering requests audio only, with no video.
 */
package app.telephony;

import android.telecom.Call;
import android.telecom.VideoProfile;

// 用于接听或拒接电话
public class CallController {
    public static Call currentCall;

    public void answerCall(){
        if (currentCall != null) {
            currentCall.answer(VideoProfile.STATE_AUDIO_ONLY);
        }
    }

    public void hangUpCall(){
        if(currentCall != null) {
            currentCall.disconnect();
        }
    }
}
