/*
 * Base for a unit of work run through execute; the constructor takes an Activity but keeps
 * nothing.
 */
package task.callback;

import android.app.Activity;

public abstract class ActivityTask {

    public abstract void execute();

    public ActivityTask(Activity activity) {
    }
}
