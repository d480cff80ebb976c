package app.ring.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_ringtone layout: the views that its code reads, and its view model.
 */
public class ActivityRingtoneBinding extends ViewDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.ivBackground, 1);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.titleBar, 2);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.swipeRefresh, 3);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.rvRing, 4);
    }

    @NonNull
    public final android.widget.ImageView ivBackground;

    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleBar;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRing;

    @Nullable
    protected com.cyrilia.module_ring.ringtone.RingtoneViewModel mViewModel;

    public ActivityRingtoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityRingtoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBackground = (android.widget.ImageView) bindings[1];
        this.titleBar = (com.belnelin.common_dear.widget.TitleView) bindings[2];
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.rvRing = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityRingtoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ActivityRingtoneBinding(null, inflater.inflate(com.cyrilia.module_ring.R.layout.activity_ringtone, root, attachToRoot));
    }

    @NonNull
    public static ActivityRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRingtoneBinding bind(@NonNull View view) {
        return new ActivityRingtoneBinding(null, view);
    }

    public void setViewModel(@Nullable com.cyrilia.module_ring.ringtone.RingtoneViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public com.cyrilia.module_ring.ringtone.RingtoneViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
