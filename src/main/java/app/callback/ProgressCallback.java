package app.callback;

import com.app.hubert.guide.core.Controller;

public interface ProgressCallback {

    public void onStart();

    public void onResult(Controller command);

    public void onProgress(int progress);

}
