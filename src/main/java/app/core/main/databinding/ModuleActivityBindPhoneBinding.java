package app.core.main.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.belnelin.module_app.my.bindphone.BindPhoneViewModel;

/**
 * Binding for module_app's bind-phone layout (the app's activity_bind_phone belongs to the sjlsb
 * screen and its view model): the phone and code fields are written two-way into the view model's
 * phone and code, the code button calls sendCode and the bind button bindPhone.
 */
public class ModuleActivityBindPhoneBinding extends ViewDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnelin.module_app.R.id.ivBg, 1);
        sViewsWithIds.put(com.belnelin.module_app.R.id.titleBar, 2);
        sViewsWithIds.put(com.belnelin.module_app.R.id.etPhone, 3);
        sViewsWithIds.put(com.belnelin.module_app.R.id.etCode, 4);
        sViewsWithIds.put(com.belnelin.module_app.R.id.tvGetCode, 5);
        sViewsWithIds.put(com.belnelin.module_app.R.id.btnBind, 6);
    }

    @NonNull
    public final android.widget.ImageView ivBg;

    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleBar;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final android.widget.TextView tvGetCode;

    @NonNull
    public final android.widget.Button btnBind;

    @Nullable
    public BindPhoneViewModel mViewModel;

    public ModuleActivityBindPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public ModuleActivityBindPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBg = (android.widget.ImageView) bindings[1];
        this.titleBar = (com.belnelin.common_dear.widget.TitleView) bindings[2];
        this.etPhone = (EditText) bindings[3];
        this.etCode = (EditText) bindings[4];
        this.tvGetCode = (android.widget.TextView) bindings[5];
        this.btnBind = (android.widget.Button) bindings[6];
        bindText(etPhone, true);
        bindText(etCode, false);
        tvGetCode.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.sendCode();
            }
        });
        btnBind.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.bindPhone();
            }
        });
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ModuleActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return new ModuleActivityBindPhoneBinding(null, inflater.inflate(com.belnelin.module_app.R.layout.module_activity_bind_phone, null, false));
    }

    public void setViewModel(@Nullable BindPhoneViewModel viewModel) {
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

    private void bindText(EditText view, boolean phone) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mViewModel != null) {
                    MutableLiveData<String> field = phone ? mViewModel.phone : mViewModel.code;
                    field.setValue(s.toString());
                }
            }
        });
    }
}
