/*
 * Posts single events on the default EventBus for other parts of the app to receive. Subscribers
 * are matched by the posted object's class. Methods with the same parameters therefore still reach
 * different receivers: postFlagEvent and postStatusEvent both take a boolean and a String, and
 * postPairEvent, postKeyValueEvent, postNamedPairEvent and postDataEvent all take two Strings.
 * None of the methods read instance state, so the shared instance is only a common access point.
 */
package app.promo;

import app.model.Label;
import app.model.TwoStrings;
import app.model.EmptyBean;
import app.model.Counter;
import app.model.StringArgHolder;
import app.model.TextArgHolder;
import app.model.SignalBean;
import app.model.KeyValue;
import app.model.FlaggedStrings;
import app.model.IntArgHolder;
import app.model.StatusMessage;
import app.model.StringHolder;
import app.model.FlagHolder;
import app.model.FlagMessage;
import app.model.BoolHolder;
import app.model.TitledText;
import app.model.NamePair;
import app.push.StringPair;

import org.greenrobot.eventbus.EventBus;

/**
 * Wraps its arguments in a holder object and passes it to EventBus.getDefault().post. Each method builds its own
 * holder type.
 */
public class EventPoster {
    /**
     * Get instance object or create one if it's not exist.
     *
     * @return the shared EventPoster instance
     */
    public static EventPoster getInstance() {
        // Lazy creation with a second check under the class lock, so two threads racing past the
        // first null test create only one instance.
        if (instance == null) {
            synchronized (EventPoster.class) {
                if (instance == null) {
                    instance = new EventPoster();
                }
            }
        }
        return instance;
    }

    /**
     * Filled on the first getInstance call and reused afterwards; it is public, so callers can
     * also read or replace it directly.
     */
    public static EventPoster instance;

    public void postTextEvent(String text) {
        EventBus.getDefault().post(new Label(text));
    }

    public void postIntEvent(int num) {
        EventBus.getDefault().post(new Counter(num));
    }

    public void postNamedEvent(String name) {
        EventBus.getDefault().post(new TextArgHolder(name));
    }

    public void postCodeEvent(int code) {
        EventBus.getDefault().post(new IntArgHolder(code));
    }

    public void postFlagEvent(boolean flag, String message) {
        // Goes to StatusMessage subscribers, not to the FlagMessage subscribers reached by
        // postStatusEvent with the same arguments.
        EventBus.getDefault().post(new StatusMessage(flag, message));
    }

    public void postStatusEvent(boolean flag, String message) {
        EventBus.getDefault().post(new FlagMessage(flag, message));
    }

    public void postPairEvent(String key, String value) {
        // TwoStrings receivers only; NamePair, KeyValue and StringPair receivers are reached
        // through the other two-String methods.
        EventBus.getDefault().post(new TwoStrings(key, value));
    }

    public void postKeyValueEvent(String key, String value) {
        EventBus.getDefault().post(new NamePair(key, value));
    }

    public void postEmptyEvent() {
        EventBus.getDefault().post(new EmptyBean());
    }

    public void postDataEvent(String data, String source) {
        // Uses the StringPair type from the push package rather than a model type, so only
        // subscribers to that class receive it.
        EventBus.getDefault().post(new StringPair(data, source));
    }

    public void postResetEvent() {
        // Like postEmptyEvent, this carries no data, and the two differ only in the event class
        // posted.
        EventBus.getDefault().post(new SignalBean());
    }

    public void postNamedPairEvent(String name, String value) {
        EventBus.getDefault().post(new KeyValue(name, value));
    }

    public void postTripleEvent(String First, String Second, boolean third) {
        EventBus.getDefault().post(new FlaggedStrings(First, Second, third));
    }

    public void postSingleEvent(String text) {
        EventBus.getDefault().post(new StringHolder(text));
    }

    public void postMessageEvent(String message, String appId) {
        EventBus.getDefault().post(new TitledText(message, appId));
    }

    public void postBoolEvent(boolean isTaskChecking) {
        EventBus.getDefault().post(new FlagHolder(isTaskChecking));
    }

    public void postStringKeyEvent(String pid) {
        EventBus.getDefault().post(new StringArgHolder(pid));
    }

    public void postToggleEvent(boolean isShowToast) {
        EventBus.getDefault().post(new BoolHolder(isShowToast));
    }

}
