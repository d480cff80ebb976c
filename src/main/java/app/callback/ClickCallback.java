/*
 * Single no-argument listener method for reporting a click.
 */
package app.callback;

public interface ClickCallback {
    public void onClick();
}
