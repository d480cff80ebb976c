package app.ad.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the item_shanhu_list layout (one Coral download ad in the list): the views that
 * AdAdapter fills, no bound expressions.
 */
public class ItemShanhuListBindingImpl extends ViewDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landario.common_ad.R.id.tvSubTitle, 1);
        sViewsWithIds.put(com.landario.common_ad.R.id.tvReward, 2);
    }

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvReward;

    public ItemShanhuListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public ItemShanhuListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvSubTitle = (TextView) bindings[1];
        this.tvReward = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemShanhuListBindingImpl inflate(@NonNull LayoutInflater inflater) {
        return new ItemShanhuListBindingImpl(null, inflater.inflate(com.landario.common_ad.R.layout.item_shanhu_list, null, false));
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
