package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_withdraw layout: the views that its screen reads, no bound expressions.
 */
public class ActivityWithdrawBinding extends ViewDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnelin.module_app.R.id.bgImage, 1);
        sViewsWithIds.put(com.belnelin.module_app.R.id.headerImage, 2);
        sViewsWithIds.put(com.belnelin.module_app.R.id.titleBar, 3);
        sViewsWithIds.put(com.belnelin.module_app.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.belnelin.module_app.R.id.cashInfoText, 5);
        sViewsWithIds.put(com.belnelin.module_app.R.id.cashList, 6);
    }

    @NonNull
    public final android.widget.ImageView bgImage;

    @NonNull
    public final android.widget.ImageView headerImage;

    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleBar;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView cashInfoText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cashList;

    @Nullable
    public androidx.lifecycle.ViewModel mViewModel;

    public void setViewModel(@Nullable androidx.lifecycle.ViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    public ActivityWithdrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public ActivityWithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bgImage = (android.widget.ImageView) bindings[1];
        this.headerImage = (android.widget.ImageView) bindings[2];
        this.titleBar = (com.belnelin.common_dear.widget.TitleView) bindings[3];
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4];
        this.cashInfoText = (android.widget.TextView) bindings[5];
        this.cashList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityWithdrawBinding(null, inflater.inflate(com.belnelin.module_app.R.layout.activity_withdraw, null, false));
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
