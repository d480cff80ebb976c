package zbsdk.lib.internal.helper.event.data;

import android.content.Intent;

/** An activity result as it reached BaseActivity.onActivityResult. */
public class EventData {
    public final int requestCode;
    public final int resultCode;
    public final Intent intent;

    public EventData(int requestCode, int resultCode, Intent intent) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getIntent() {
        return intent;
    }
}
