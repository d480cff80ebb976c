/*
 * Stand-in for the Toaster library (com.hjq.toast), which no Maven registry serves: the members the
 * app calls, showing plain Android toasts on the main thread.
 */
package com.hjq.toast.style;

public class BlackToastStyle implements IToastStyle {
}
