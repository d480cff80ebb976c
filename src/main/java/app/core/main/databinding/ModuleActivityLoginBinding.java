package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.module_app.login.LoginViewModel;

/**
 * Binding for module_app's login layout (the app's activity_login belongs to the sjlsb screen and
 * its view model): the title bar, the WeChat login button, the agreement tick and its two links.
 * The screen sets their listeners itself; the view model is only held.
 */
public class ModuleActivityLoginBinding extends ViewDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnelin.module_app.R.id.titleBar, 1);
        sViewsWithIds.put(com.belnelin.module_app.R.id.btnLogin, 2);
        sViewsWithIds.put(com.belnelin.module_app.R.id.ivAgree, 3);
        sViewsWithIds.put(com.belnelin.module_app.R.id.tvProtocol, 4);
        sViewsWithIds.put(com.belnelin.module_app.R.id.tvPrivacy, 5);
    }

    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleBar;

    @NonNull
    public final android.widget.Button btnLogin;

    @NonNull
    public final android.widget.ImageView ivAgree;

    @NonNull
    public final android.widget.TextView tvProtocol;

    @NonNull
    public final android.widget.TextView tvPrivacy;

    @Nullable
    public LoginViewModel mViewModel;

    public ModuleActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public ModuleActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleBar = (com.belnelin.common_dear.widget.TitleView) bindings[1];
        this.btnLogin = (android.widget.Button) bindings[2];
        this.ivAgree = (android.widget.ImageView) bindings[3];
        this.tvProtocol = (android.widget.TextView) bindings[4];
        this.tvPrivacy = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ModuleActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return new ModuleActivityLoginBinding(null, inflater.inflate(com.belnelin.module_app.R.layout.module_activity_login, null, false));
    }

    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.mViewModel = viewModel;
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
