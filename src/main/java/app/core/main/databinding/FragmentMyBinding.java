package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the fragment_my layout of module_app, as its DataBinderMapperImpl creates it: the
 * profile views, the balance and the menu list that MyFragment fills. No bound expressions.
 */
public class FragmentMyBinding extends ViewDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnelin.module_app.R.id.iv_head, 1);
        sViewsWithIds.put(com.belnelin.module_app.R.id.tv_nickname, 2);
        sViewsWithIds.put(com.belnelin.module_app.R.id.tv_phone, 3);
        sViewsWithIds.put(com.belnelin.module_app.R.id.tv_user_id, 4);
        sViewsWithIds.put(com.belnelin.module_app.R.id.tv_balance, 5);
        sViewsWithIds.put(com.belnelin.module_app.R.id.rv_menu, 6);
    }

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final RecyclerView rvMenu;

    public FragmentMyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public FragmentMyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivHead = (ImageView) bindings[1];
        this.tvNickname = (TextView) bindings[2];
        this.tvPhone = (TextView) bindings[3];
        this.tvUserId = (TextView) bindings[4];
        this.tvBalance = (TextView) bindings[5];
        this.rvMenu = (RecyclerView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return new FragmentMyBinding(null, inflater.inflate(com.belnelin.module_app.R.layout.fragment_my, null, false));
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
