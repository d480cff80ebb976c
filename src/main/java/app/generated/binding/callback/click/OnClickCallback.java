package app.generated.binding.callback.click;

import android.view.View;

/**
 * The click listener that a binding creates for an android:onClick expression: it hands the click
 * back to the binding with the source id given at construction.
 */
public final class OnClickCallback implements View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public OnClickCallback(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
