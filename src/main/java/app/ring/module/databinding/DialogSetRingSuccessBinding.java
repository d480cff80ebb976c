package app.ring.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the dialog_set_ring_success layout: the views that its code reads, no bound expressions.
 */
public class DialogSetRingSuccessBinding extends ViewDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.tvContent, 1);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.adContainer, 2);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.tvConfirm, 3);
    }

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.FrameLayout adContainer;

    @NonNull
    public final android.widget.TextView tvConfirm;

    public DialogSetRingSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogSetRingSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvContent = (android.widget.TextView) bindings[1];
        this.adContainer = (android.widget.FrameLayout) bindings[2];
        this.tvConfirm = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogSetRingSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new DialogSetRingSuccessBinding(null, inflater.inflate(com.cyrilia.module_ring.R.layout.dialog_set_ring_success, root, attachToRoot));
    }

    @NonNull
    public static DialogSetRingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetRingSuccessBinding bind(@NonNull View view) {
        return new DialogSetRingSuccessBinding(null, view);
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
