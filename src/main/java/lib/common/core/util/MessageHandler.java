package lib.common.core.util;

import android.os.Message;

import app.util.WeakHandler;

/**
 * A main-thread handler that hands each message to its callback, held weakly (app.util.WeakHandler
 * under the name and callback that the red-envelope page uses).
 */
public class MessageHandler extends WeakHandler {

    public interface Callback extends WeakHandler.MessageListener {
        void handleMsg(Message msg);

        @Override
        default void onMessage(Message msg) {
            handleMsg(msg);
        }
    }

    public MessageHandler(Callback callback) {
        super(callback);
    }
}
