package app.earn.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the item_everyday_task layout: the views that its code reads, no bound expressions.
 */
public class ItemEverydayTaskBinding extends ViewDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvTitle, 1);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tvDesc, 2);
        sViewsWithIds.put(com.cyrilia.module_earn.R.id.tv_go, 3);
    }

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvGo;

    public ItemEverydayTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemEverydayTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvDesc = (android.widget.TextView) bindings[2];
        this.tvGo = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemEverydayTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ItemEverydayTaskBinding(null, inflater.inflate(com.cyrilia.module_earn.R.layout.item_everyday_task, root, attachToRoot));
    }

    @NonNull
    public static ItemEverydayTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEverydayTaskBinding bind(@NonNull View view) {
        return new ItemEverydayTaskBinding(null, view);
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
