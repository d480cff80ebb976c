package app.earn.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fragment_earn layout: the views that its code reads, no bound expressions.
 */
public class FragmentEarnBinding extends ViewDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.refreshLayout, 1);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvBalance, 2);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvTodayTask, 3);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvClockIn, 4);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvSign, 5);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvShare, 6);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.rvBanner, 7);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.rvRank, 8);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvRedEnvelope, 9);
    }

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView tvBalance;

    @NonNull
    public final android.widget.TextView tvTodayTask;

    @NonNull
    public final android.widget.TextView tvClockIn;

    @NonNull
    public final android.widget.TextView tvSign;

    @NonNull
    public final android.widget.TextView tvShare;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBanner;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRank;

    @NonNull
    public final android.widget.TextView tvRedEnvelope;

    public FragmentEarnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentEarnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.tvBalance = (android.widget.TextView) bindings[2];
        this.tvTodayTask = (android.widget.TextView) bindings[3];
        this.tvClockIn = (android.widget.TextView) bindings[4];
        this.tvSign = (android.widget.TextView) bindings[5];
        this.tvShare = (android.widget.TextView) bindings[6];
        this.rvBanner = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.rvRank = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.tvRedEnvelope = (android.widget.TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new FragmentEarnBinding(null, inflater.inflate(com.cyrilia.module_earn.R.layout.fragment_earn, root, attachToRoot));
    }

    @NonNull
    public static FragmentEarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEarnBinding bind(@NonNull View view) {
        return new FragmentEarnBinding(null, view);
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
