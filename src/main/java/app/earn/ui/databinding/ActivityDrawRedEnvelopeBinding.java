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
    }

    @Nullable
    protected com.cyrilia.module_earn.drawredenvelope.DrawRedEnvelopeViewModel mViewModel;

    public ActivityDrawRedEnvelopeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ActivityDrawRedEnvelopeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
