package app.ring.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the dialog_set_ring layout: the views that its code reads, no bound expressions.
 */
public class DialogSetRingBinding extends ViewDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.tvComing, 1);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.tvAlarm, 2);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.tvNotification, 3);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.tvCancel, 4);
    }

    @NonNull
    public final android.widget.TextView tvComing;

    @NonNull
    public final android.widget.TextView tvAlarm;

    @NonNull
    public final android.widget.TextView tvNotification;

    @NonNull
    public final android.widget.TextView tvCancel;

    public DialogSetRingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogSetRingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvComing = (android.widget.TextView) bindings[1];
        this.tvAlarm = (android.widget.TextView) bindings[2];
        this.tvNotification = (android.widget.TextView) bindings[3];
        this.tvCancel = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogSetRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new DialogSetRingBinding(null, inflater.inflate(com.cyrilia.module_ring.R.layout.dialog_set_ring, root, attachToRoot));
    }

    @NonNull
    public static DialogSetRingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetRingBinding bind(@NonNull View view) {
        return new DialogSetRingBinding(null, view);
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
