/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which no Maven registry serves: the members the
 * app calls. The stand-in adapts no density, so cancelling the adaptation puts the activity back on
 * the system density.
 */
package me.jessyan.autosize.internal;

/** An activity or fragment that implements this keeps the system density. */
public interface CancelAdapt {
}
