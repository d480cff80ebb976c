/*
 * A Handler that forwards messages to a listener it holds only weakly, so a pending message does
 * not keep the listener alive. Messages that arrive after the listener is collected are dropped.
 */
package app.util;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {

    public final WeakReference<MessageListener> listenerRef;

    public WeakHandler(MessageListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageListener listener = listenerRef.get();
        if(listener != null && msg != null){
            listener.onMessage(msg);
        }
    }

    public interface MessageListener{
        void onMessage(Message msg);
    }

}
