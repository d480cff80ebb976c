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
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.iv_top_bg, 1);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.searchView, 2);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.ll_history, 3);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.iv_delete, 4);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.rv_history, 5);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.rv_hot_keywords, 6);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.rv_rings, 7);
    }

    @NonNull
    public final android.widget.ImageView ivTopBg;

    @NonNull
    public final com.belnelin.common_dear.widget.SearchView searchView;

    @NonNull
    public final android.widget.LinearLayout llHistory;

    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistory;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHotKeywords;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRings;

    @Nullable
    protected com.cyrilia.module_ring.searchring.SearchRingViewModel mViewModel;

    public ActivitySearchRingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivitySearchRingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivTopBg = (android.widget.ImageView) bindings[1];
        this.searchView = (com.belnelin.common_dear.widget.SearchView) bindings[2];
        this.llHistory = (android.widget.LinearLayout) bindings[3];
        this.ivDelete = (android.widget.ImageView) bindings[4];
        this.rvHistory = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.rvHotKeywords = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.rvRings = (androidx.recyclerview.widget.RecyclerView) bindings[7];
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
