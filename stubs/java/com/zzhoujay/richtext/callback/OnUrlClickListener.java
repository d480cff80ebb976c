/*
 * Stand-in for RichText (com.zzhoujay.richtext), which no Maven registry serves: the members the app
 * calls. HTML goes into a TextView through the platform's Html parser; links go to the listener.
 */
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {
    /** Returns true when the click was handled. */
    boolean urlClicked(String url);
}
