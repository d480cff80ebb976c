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

import m.b.a.c;

/**
 * Wraps its arguments in a holder object and passes it to c.c().k. Each method builds its own
 * holder type.
 */
public class EventPoster {
    /**
     * Get instance object or create one if it's not exist.
     *
     * @return the shared EventPoster instance
     */
    public static EventPoster getInstance() {
        // Created lazily on first use. Creation happens under the class lock.
        if (instance == null) {
            synchronized (EventPoster.class) {
                if (instance == null) {
                    instance = new EventPoster();
                }
            }
        }
        return instance;
    }

    public static EventPoster instance;

    public void postTextEvent(String text) {
        c.c().k(new Label(text));
    }

    public void postIntEvent(int num) {
        c.c().k(new Counter(num));
    }

    public void postNamedEvent(String name) {
        c.c().k(new TextArgHolder(name));
    }

    public void postCodeEvent(int code) {
        c.c().k(new IntArgHolder(code));
    }

    public void postFlagEvent(boolean flag, String message) {
        // Takes the same arguments as postStatusEvent but builds a StatusMessage rather than a
        // FlagMessage. The two are not interchangeable.
        c.c().k(new StatusMessage(flag, message));
    }

    public void postStatusEvent(boolean flag, String message) {
        c.c().k(new FlagMessage(flag, message));
    }

    public void postPairEvent(String key, String value) {
        // postPairEvent, postKeyValueEvent, postNamedPairEvent and postDataEvent all take two
        // strings. Each builds a different type: TwoStrings, NamePair, KeyValue and StringPair.
        c.c().k(new TwoStrings(key, value));
    }

    public void postKeyValueEvent(String key, String value) {
        c.c().k(new NamePair(key, value));
    }

    public void postEmptyEvent() {
        c.c().k(new EmptyBean());
    }

    public void postDataEvent(String data, String source) {
        c.c().k(new StringPair(data, source));
    }

    public void postResetEvent() {
        c.c().k(new SignalBean());
    }

    public void postNamedPairEvent(String name, String value) {
        c.c().k(new KeyValue(name, value));
    }

    public void postTripleEvent(String First, String Second, boolean third) {
        c.c().k(new FlaggedStrings(First, Second, third));
    }

    public void postSingleEvent(String text) {
        // Takes a single string like postTextEvent, postNamedEvent and postStringKeyEvent, but
        // builds a StringHolder.
        c.c().k(new StringHolder(text));
    }

    public void postMessageEvent(String message, String appId) {
        c.c().k(new TitledText(message, appId));
    }

    public void postBoolEvent(boolean isTaskChecking) {
        c.c().k(new FlagHolder(isTaskChecking));
    }

    public void postStringKeyEvent(String pid) {
        c.c().k(new StringArgHolder(pid));
    }

    public void postToggleEvent(boolean isShowToast) {
        c.c().k(new BoolHolder(isShowToast));
    }

}
