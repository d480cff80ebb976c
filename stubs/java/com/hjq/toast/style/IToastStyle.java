/*
 * Stand-in for the Toaster library (com.hjq.toast), which no Maven registry serves: the members the
 * app calls, showing plain Android toasts on the main thread.
 */
package com.hjq.toast.style;

/** The look of a toast; the stand-in shows every toast in the platform's look. */
public interface IToastStyle {
}
