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
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.refreshLayout, 1);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.luckyWheel, 2);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.titleBar, 3);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.floatView, 4);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.floatImage, 5);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.floatCompleted, 6);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.floatTitle, 7);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.floatButton, 8);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.progressBar, 9);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.floatProgressText, 10);
    }

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final lib.common.core.widget.lottery.NineLuckyView luckyWheel;

    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleBar;

    @NonNull
    public final android.widget.FrameLayout floatView;

    @NonNull
    public final android.widget.ImageView floatImage;

    @NonNull
    public final android.view.View floatCompleted;

    @NonNull
    public final android.widget.TextView floatTitle;

    @NonNull
    public final android.widget.LinearLayout floatButton;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView floatProgressText;

    @Nullable
    protected com.cyrilia.module_earn.ninelottery.NineLotteryViewModel mViewModel;

    public ActivityNineLotteryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityNineLotteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.luckyWheel = (lib.common.core.widget.lottery.NineLuckyView) bindings[2];
        this.titleBar = (com.belnelin.common_dear.widget.TitleView) bindings[3];
        this.floatView = (android.widget.FrameLayout) bindings[4];
        this.floatImage = (android.widget.ImageView) bindings[5];
        this.floatCompleted = (android.view.View) bindings[6];
        this.floatTitle = (android.widget.TextView) bindings[7];
        this.floatButton = (android.widget.LinearLayout) bindings[8];
        this.progressBar = (android.widget.ProgressBar) bindings[9];
        this.floatProgressText = (android.widget.TextView) bindings[10];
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
