package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.module_app.my.withdraw.WithdrawViewModel;

import app.cpa.task.ViewBindingAdapters;
import app.util.StringUtils;

/**
 * Binding for the activity_withdraw layout: the views that its screen reads; the view model's
 * balance (accountPrize, observed) in tvBalance, and pulling the list down reloads the screen
 * (setLoading(false), as the app's cash screen binds it).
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
        sViewsWithIds.put(com.belnelin.module_app.R.id.tvBalance, 7);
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

    @NonNull
    public final android.widget.TextView tvBalance;

    @Nullable
    public WithdrawViewModel mViewModel;

    /** 0x1 the balance changed, 0x2 a new view model, 0x4 everything. */
    private long mDirtyFlags = 0x4L;

    public void setViewModel(@Nullable WithdrawViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public ActivityWithdrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    public ActivityWithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.bgImage = (android.widget.ImageView) bindings[1];
        this.headerImage = (android.widget.ImageView) bindings[2];
        this.titleBar = (com.belnelin.common_dear.widget.TitleView) bindings[3];
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4];
        this.cashInfoText = (android.widget.TextView) bindings[5];
        this.cashList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.tvBalance = (android.widget.TextView) bindings[7];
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
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawViewModel viewModel = mViewModel;
        LiveData<AccountEntity> accountPrize = viewModel != null ? viewModel.accountPrize : null;
        updateLiveDataRegistration(0, accountPrize);
        AccountEntity account = accountPrize != null ? accountPrize.getValue() : null;
        tvBalance.setText(StringUtils.formatMoney(account != null ? account.hulubi : 0f, 2));
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.bindRefresh(refreshLayout, viewModel != null ? () -> viewModel.setLoading(false) : null, null);
        }
    }
}
