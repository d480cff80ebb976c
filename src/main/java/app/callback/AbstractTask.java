package app.callback;

/**
 * onPrepare does nothing unless overridden; execute is the one required method.
 */
public abstract class AbstractTask {
    /**
     * 任务执行前准备
     */
    public void onPrepare(){

    }

    /**
     * 真正的任务执行
     */
    public abstract void execute();
}
