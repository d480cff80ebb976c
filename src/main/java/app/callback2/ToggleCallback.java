/*
 * Single-method callback reporting whether something was switched open or closed.
 */
package app.callback2;

public interface ToggleCallback{

    void onToggle(boolean isOpen);
}
