package app.earn.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_my_fight_record layout: the views that its code reads, and its view model.
 */
public class ActivityMyFightRecordBinding extends ViewDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.ivBg, 1);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.titleBar, 2);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tabLayout, 3);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.viewPager, 4);
    }

    @NonNull
    public final android.widget.ImageView ivBg;

    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleBar;

    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    @Nullable
    protected com.cyrilia.module_earn.myfightrecord.MyFightRecordViewModel mViewModel;

    public ActivityMyFightRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityMyFightRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBg = (android.widget.ImageView) bindings[1];
        this.titleBar = (com.belnelin.common_dear.widget.TitleView) bindings[2];
        this.tabLayout = (com.flyco.tablayout.SlidingTabLayout) bindings[3];
        this.viewPager = (androidx.viewpager.widget.ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityMyFightRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ActivityMyFightRecordBinding(null, inflater.inflate(com.cyrilia.module_earn.R.layout.activity_my_fight_record, root, attachToRoot));
    }

    @NonNull
    public static ActivityMyFightRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyFightRecordBinding bind(@NonNull View view) {
        return new ActivityMyFightRecordBinding(null, view);
    }

    public void setViewModel(@Nullable com.cyrilia.module_earn.myfightrecord.MyFightRecordViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public com.cyrilia.module_earn.myfightrecord.MyFightRecordViewModel getViewModel() {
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
