/*
 * A lazily created singleton that inflates data-binding placeholder views for error and empty
 * states, detached from any parent.
 */
package app.image;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.databinding.ItemViewErrorBinding;
import com.belnelin.common_dear.databinding.ItemViewNothingBinding;

public class EmptyViewFactory {

    public static EmptyViewFactory instance;

    public static EmptyViewFactory getInstance() {
        if (instance == null) {
            // Locks on SyncLock.class, not on this class. The second null check inside the lock
            // stops two threads that both saw null from creating two instances.
            synchronized (SyncLock.class) {
                if (instance == null) {
                    instance = new EmptyViewFactory();
                }
            }
        }
        return instance;
    }

    public ItemViewErrorBinding createErrorView(Activity activity) {
        return DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_view_error, null, false);
    }


    public ItemViewNothingBinding createEmptyView(Activity activity, String emptyText) {
        // Inflated with a null parent and attachToRoot false, so the caller must add the returned
        // binding's root to a layout.
        ItemViewNothingBinding emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_view_nothing, null, false);
        emptyBinding.textView.setText(emptyText);
        return emptyBinding;
    }

}
