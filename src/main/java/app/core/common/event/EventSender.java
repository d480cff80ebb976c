package app.core.common.event;

import org.greenrobot.eventbus.EventBus;

import shared.core.common.event.LoginEvent;

/**
 * Posts what module_app's login screen hands on: send(tag) tells the control that asked for the
 * login (GotoManager.toLoginActivity(tag)) that it went through. A LoginEvent is a Label, so the
 * screens that wait on the tag's text hear it as well as the main tabs.
 */
public class EventSender {
    private static final EventSender instance = new EventSender();

    public static EventSender getInstance() {
        return instance;
    }

    public void send(String tag) {
        EventBus.getDefault().post(new LoginEvent(tag));
    }
}
