package app.ring.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the item_ringtone layout: the views that its code reads, no bound expressions.
 */
public class ItemRingtoneBinding extends ViewDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.tvTitle, 1);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.tvUse, 2);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.iv_set, 3);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.iv_delete, 4);
    }

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvUse;

    @NonNull
    public final android.widget.TextView ivSet;

    @NonNull
    public final android.widget.TextView ivDelete;

    public ItemRingtoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemRingtoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvUse = (android.widget.TextView) bindings[2];
        this.ivSet = (android.widget.TextView) bindings[3];
        this.ivDelete = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemRingtoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ItemRingtoneBinding(null, inflater.inflate(com.cyrilia.module_ring.R.layout.item_ringtone, root, attachToRoot));
    }

    @NonNull
    public static ItemRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRingtoneBinding bind(@NonNull View view) {
        return new ItemRingtoneBinding(null, view);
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
