/*
 * Stand-in for the Toaster library (com.hjq.toast), which no Maven registry serves: the members the
 * app calls, showing plain Android toasts on the main thread.
 */
package com.hjq.toast;

import com.hjq.toast.style.IToastStyle;

public class ToastParams {
    public CharSequence text;
    /** Toast.LENGTH_SHORT or Toast.LENGTH_LONG; below 0 the length of the text decides. */
    public int duration = -1;
    public IToastStyle style;
}
