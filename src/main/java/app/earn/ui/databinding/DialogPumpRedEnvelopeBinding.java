package app.earn.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the dialog_pump_red_envelope layout: the views that its code reads, no bound expressions.
 */
public class DialogPumpRedEnvelopeBinding extends ViewDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvPrice, 1);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvTimes, 2);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvBalance, 3);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.adContainer, 4);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvConfirm, 5);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvClose, 6);
    }

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvTimes;

    @NonNull
    public final android.widget.TextView tvBalance;

    @NonNull
    public final android.widget.FrameLayout adContainer;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvClose;

    public DialogPumpRedEnvelopeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogPumpRedEnvelopeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvPrice = (android.widget.TextView) bindings[1];
        this.tvTimes = (android.widget.TextView) bindings[2];
        this.tvBalance = (android.widget.TextView) bindings[3];
        this.adContainer = (android.widget.FrameLayout) bindings[4];
        this.tvConfirm = (android.widget.TextView) bindings[5];
        this.tvClose = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogPumpRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new DialogPumpRedEnvelopeBinding(null, inflater.inflate(com.cyrilia.module_earn.R.layout.dialog_pump_red_envelope, root, attachToRoot));
    }

    @NonNull
    public static DialogPumpRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPumpRedEnvelopeBinding bind(@NonNull View view) {
        return new DialogPumpRedEnvelopeBinding(null, view);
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
