/*
 * Listener that receives a list of strings through onList.
 */
package app.callback;

import java.util.List;

public interface ListCallback {
    public void onList(List<String> list);
}
