package app.earn.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_sign layout: the views that its code reads, and its view model (the sign button claims the sign reward).
 */
public class ActivitySignBinding extends ViewDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.swipeRefresh, 1);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.ivBg, 2);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.rvSignDay, 3);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvSign, 4);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.rvTask, 5);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.titleBar, 6);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.layoutFloat, 7);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.ivFloatDay, 8);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.viewFloatFinished, 9);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvShowMsg, 10);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.layoutProgress, 11);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.progressBar, 12);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvProgress, 13);
    }

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final android.widget.ImageView ivBg;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSignDay;

    @NonNull
    public final android.widget.TextView tvSign;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTask;

    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleBar;

    @NonNull
    public final android.widget.FrameLayout layoutFloat;

    @NonNull
    public final android.widget.ImageView ivFloatDay;

    @NonNull
    public final android.view.View viewFloatFinished;

    @NonNull
    public final android.widget.TextView tvShowMsg;

    @NonNull
    public final android.widget.LinearLayout layoutProgress;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView tvProgress;

    @Nullable
    protected com.cyrilia.module_earn.sign.SignViewModel mViewModel;
    /** Set by a new view model, cleared once it is bound. */
    private boolean mDirty;

    public ActivitySignBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivitySignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.ivBg = (android.widget.ImageView) bindings[2];
        this.rvSignDay = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.tvSign = (android.widget.TextView) bindings[4];
        this.rvTask = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.titleBar = (com.belnelin.common_dear.widget.TitleView) bindings[6];
        this.layoutFloat = (android.widget.FrameLayout) bindings[7];
        this.ivFloatDay = (android.widget.ImageView) bindings[8];
        this.viewFloatFinished = (android.view.View) bindings[9];
        this.tvShowMsg = (android.widget.TextView) bindings[10];
        this.layoutProgress = (android.widget.LinearLayout) bindings[11];
        this.progressBar = (android.widget.ProgressBar) bindings[12];
        this.tvProgress = (android.widget.TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ActivitySignBinding(null, inflater.inflate(com.cyrilia.module_earn.R.layout.activity_sign, root, attachToRoot));
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignBinding bind(@NonNull View view) {
        return new ActivitySignBinding(null, view);
    }

    public void setViewModel(@Nullable com.cyrilia.module_earn.sign.SignViewModel viewModel) {
        this.mViewModel = viewModel;
        mDirty = true;
        requestRebind();
    }

    @Nullable
    public com.cyrilia.module_earn.sign.SignViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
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
        // The sign button claims the day's sign reward (android:onClick="@{() -> viewModel.claimSignReward()}").
        mDirty = false;
        final com.cyrilia.module_earn.sign.SignViewModel viewModel = mViewModel;
        tvSign.setOnClickListener(viewModel == null ? null : v -> viewModel.claimSignReward());
    }
}
