package shared.core.common.event;

import app.model.Label;

/**
 * Posted when a login that a control asked for succeeds; tag is the one that control passed to
 * GotoManager.toLoginActivity. It is a Label, so the screens that wait on Label's text get it too.
 */
public class LoginEvent extends Label {
    public String tag;

    public LoginEvent(String tag) {
        super(tag);
        this.tag = tag;
    }
}
