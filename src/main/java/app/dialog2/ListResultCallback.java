/*
 * Declares a single-method callback through which a list of strings is delivered to its
 * implementer.
 */
package app.dialog2;

import java.util.List;

public interface ListResultCallback {
    public void onList(List<String> list);
}
