package app.ring.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_search_ring layout: the views that its code reads, and its view model.
 */
public class ActivitySearchRingBinding extends ViewDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.fl_play, 1);
    }

    @NonNull
    public final android.view.View flPlay;

    @Nullable
    protected com.cyrilia.module_ring.searchring.SearchRingViewModel mViewModel;

    public ActivitySearchRingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivitySearchRingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.flPlay = (android.view.View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivitySearchRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ActivitySearchRingBinding(null, inflater.inflate(com.cyrilia.module_ring.R.layout.activity_search_ring, root, attachToRoot));
    }

    @NonNull
    public static ActivitySearchRingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchRingBinding bind(@NonNull View view) {
        return new ActivitySearchRingBinding(null, view);
    }

    public void setViewModel(@Nullable com.cyrilia.module_ring.searchring.SearchRingViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public com.cyrilia.module_ring.searchring.SearchRingViewModel getViewModel() {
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
