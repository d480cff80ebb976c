package app.earn.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_nine_lottery layout: the views that its code reads, and its view model.
 */
public class ActivityNineLotteryBinding extends ViewDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
    }

    @Nullable
    protected com.cyrilia.module_earn.ninelottery.NineLotteryViewModel mViewModel;

    public ActivityNineLotteryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ActivityNineLotteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityNineLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ActivityNineLotteryBinding(null, inflater.inflate(com.cyrilia.module_earn.R.layout.activity_nine_lottery, root, attachToRoot));
    }

    @NonNull
    public static ActivityNineLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNineLotteryBinding bind(@NonNull View view) {
        return new ActivityNineLotteryBinding(null, view);
    }

    public void setViewModel(@Nullable com.cyrilia.module_earn.ninelottery.NineLotteryViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public com.cyrilia.module_earn.ninelottery.NineLotteryViewModel getViewModel() {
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
