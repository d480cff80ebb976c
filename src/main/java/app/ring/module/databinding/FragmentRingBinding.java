package app.ring.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fragment_ring layout: the views that its code reads, no bound expressions.
 */
public class FragmentRingBinding extends ViewDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.tvSearch, 1);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.tvSign, 2);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.rvBanner, 3);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.tabLayout, 4);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.viewPager, 5);
    }

    @NonNull
    public final android.widget.TextView tvSearch;

    @NonNull
    public final android.widget.TextView tvSign;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBanner;

    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    public FragmentRingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentRingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvSearch = (android.widget.TextView) bindings[1];
        this.tvSign = (android.widget.TextView) bindings[2];
        this.rvBanner = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.tabLayout = (com.flyco.tablayout.SlidingTabLayout) bindings[4];
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new FragmentRingBinding(null, inflater.inflate(com.cyrilia.module_ring.R.layout.fragment_ring, root, attachToRoot));
    }

    @NonNull
    public static FragmentRingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRingBinding bind(@NonNull View view) {
        return new FragmentRingBinding(null, view);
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
