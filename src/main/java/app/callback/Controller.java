/*
 * Two no-argument methods, start and stop, for something switched on and off.
 */
package app.callback;

public interface Controller {
    public void start();
    public void stop();
}
