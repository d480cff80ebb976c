package sdk.lib.core.mvp.presenter;

import android.content.Context;

/** The evaluations screen's presenter; the screen loads its pages itself. */
public class CommentPresenter {

    private final Context context;

    public CommentPresenter(Context context) {
        this.context = context;
    }
}
