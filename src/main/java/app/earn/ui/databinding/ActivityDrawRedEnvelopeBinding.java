package app.earn.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_draw_red_envelope layout: the views that its code reads, and its view model.
 */
public class ActivityDrawRedEnvelopeBinding extends ViewDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.refreshLayout, 1);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvBalance, 2);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvWithdrawGap, 3);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvWithdraw, 4);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvCountdown, 5);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvRule, 6);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.layoutFirst, 7);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.ivFirst, 8);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvFirstPrice, 9);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.layoutSecond, 10);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.ivSecond, 11);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvSecondPrice, 12);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.layoutThird, 13);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.ivThird, 14);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvThirdPrice, 15);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvTaskDesc, 16);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvTask, 17);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.layoutRecords, 18);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.recyclerRecords, 19);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.titleBar, 20);
    }

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView tvBalance;

    @NonNull
    public final android.widget.TextView tvWithdrawGap;

    @NonNull
    public final android.widget.TextView tvWithdraw;

    @NonNull
    public final android.widget.TextView tvCountdown;

    @NonNull
    public final android.widget.TextView tvRule;

    @NonNull
    public final android.widget.FrameLayout layoutFirst;

    @NonNull
    public final android.widget.ImageView ivFirst;

    @NonNull
    public final android.widget.TextView tvFirstPrice;

    @NonNull
    public final android.widget.FrameLayout layoutSecond;

    @NonNull
    public final android.widget.ImageView ivSecond;

    @NonNull
    public final android.widget.TextView tvSecondPrice;

    @NonNull
    public final android.widget.FrameLayout layoutThird;

    @NonNull
    public final android.widget.ImageView ivThird;

    @NonNull
    public final android.widget.TextView tvThirdPrice;

    @NonNull
    public final android.widget.TextView tvTaskDesc;

    @NonNull
    public final android.widget.TextView tvTask;

    @NonNull
    public final android.widget.LinearLayout layoutRecords;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerRecords;

    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleBar;

    @Nullable
    protected com.cyrilia.module_earn.drawredenvelope.DrawRedEnvelopeViewModel mViewModel;

    public ActivityDrawRedEnvelopeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ActivityDrawRedEnvelopeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.tvBalance = (android.widget.TextView) bindings[2];
        this.tvWithdrawGap = (android.widget.TextView) bindings[3];
        this.tvWithdraw = (android.widget.TextView) bindings[4];
        this.tvCountdown = (android.widget.TextView) bindings[5];
        this.tvRule = (android.widget.TextView) bindings[6];
        this.layoutFirst = (android.widget.FrameLayout) bindings[7];
        this.ivFirst = (android.widget.ImageView) bindings[8];
        this.tvFirstPrice = (android.widget.TextView) bindings[9];
        this.layoutSecond = (android.widget.FrameLayout) bindings[10];
        this.ivSecond = (android.widget.ImageView) bindings[11];
        this.tvSecondPrice = (android.widget.TextView) bindings[12];
        this.layoutThird = (android.widget.FrameLayout) bindings[13];
        this.ivThird = (android.widget.ImageView) bindings[14];
        this.tvThirdPrice = (android.widget.TextView) bindings[15];
        this.tvTaskDesc = (android.widget.TextView) bindings[16];
        this.tvTask = (android.widget.TextView) bindings[17];
        this.layoutRecords = (android.widget.LinearLayout) bindings[18];
        this.recyclerRecords = (androidx.recyclerview.widget.RecyclerView) bindings[19];
        this.titleBar = (com.belnelin.common_dear.widget.TitleView) bindings[20];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityDrawRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ActivityDrawRedEnvelopeBinding(null, inflater.inflate(com.cyrilia.module_earn.R.layout.activity_draw_red_envelope, root, attachToRoot));
    }

    @NonNull
    public static ActivityDrawRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDrawRedEnvelopeBinding bind(@NonNull View view) {
        return new ActivityDrawRedEnvelopeBinding(null, view);
    }

    public void setViewModel(@Nullable com.cyrilia.module_earn.drawredenvelope.DrawRedEnvelopeViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public com.cyrilia.module_earn.drawredenvelope.DrawRedEnvelopeViewModel getViewModel() {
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
