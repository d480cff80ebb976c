/*
 * Holds a button's label, click callback and text color for ButtonDialog. A color of 0 makes
 * ButtonDialog use its default color, and a null callback makes the click just close the dialog.
 */
package app.dialog3;

import app.callback.ClickCallback;

public class DialogButton {
    public String text;
    public ClickCallback listener;
    public int textColor;

    public DialogButton(String text, final ClickCallback listener) {
        this(text, 0, listener);
    }

    public DialogButton(String text, int textColor, final ClickCallback listener) {
        this.text = text;
        this.listener = listener;
        this.textColor = textColor;
    }
}
