package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the dialog_custom_withdraw layout of module_app, as its DataBinderMapperImpl creates it: the
 * views that its code reads, no bound expressions.
 */
public class DialogCustomWithdrawBinding extends ViewDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnelin.module_app.R.id.tvContent, 1);
        sViewsWithIds.put(com.belnelin.module_app.R.id.tvConfirm, 2);
        sViewsWithIds.put(com.belnelin.module_app.R.id.tvClose, 3);
    }

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvClose;

    public DialogCustomWithdrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public DialogCustomWithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvContent = (android.widget.TextView) bindings[1];
        this.tvConfirm = (android.widget.TextView) bindings[2];
        this.tvClose = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogCustomWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return new DialogCustomWithdrawBinding(null, inflater.inflate(com.belnelin.module_app.R.layout.dialog_custom_withdraw, null, false));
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
