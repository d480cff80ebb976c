/*
 * Listener that receives text through onText and a separate onDone completion signal.
 */
package app.callback;

public interface TextCallback {
    public void onText(String text);
    public void onDone();
}
