package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_feedback layout: the views that its screen reads, no bound expressions.
 */
public class ActivityFeedbackBinding extends ViewDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnelin.module_app.R.id.ivBg, 1);
        sViewsWithIds.put(com.belnelin.module_app.R.id.titleBar, 2);
        sViewsWithIds.put(com.belnelin.module_app.R.id.etContent, 3);
        sViewsWithIds.put(com.belnelin.module_app.R.id.etPhone, 4);
        sViewsWithIds.put(com.belnelin.module_app.R.id.ivImage1, 5);
        sViewsWithIds.put(com.belnelin.module_app.R.id.ivImage2, 6);
        sViewsWithIds.put(com.belnelin.module_app.R.id.ivImage3, 7);
        sViewsWithIds.put(com.belnelin.module_app.R.id.ivAddImage, 8);
    }

    @NonNull
    public final android.widget.ImageView ivBg;

    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleBar;

    @NonNull
    public final android.widget.EditText etContent;

    @NonNull
    public final android.widget.EditText etPhone;

    @NonNull
    public final android.widget.ImageView ivImage1;

    @NonNull
    public final android.widget.ImageView ivImage2;

    @NonNull
    public final android.widget.ImageView ivImage3;

    @NonNull
    public final android.widget.ImageView ivAddImage;

    @Nullable
    public androidx.lifecycle.ViewModel mViewModel;

    public void setViewModel(@Nullable androidx.lifecycle.ViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    public ActivityFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBg = (android.widget.ImageView) bindings[1];
        this.titleBar = (com.belnelin.common_dear.widget.TitleView) bindings[2];
        this.etContent = (android.widget.EditText) bindings[3];
        this.etPhone = (android.widget.EditText) bindings[4];
        this.ivImage1 = (android.widget.ImageView) bindings[5];
        this.ivImage2 = (android.widget.ImageView) bindings[6];
        this.ivImage3 = (android.widget.ImageView) bindings[7];
        this.ivAddImage = (android.widget.ImageView) bindings[8];
        // The layout's two-way fields: the texts are written into the view model's content and phone.
        bindText(etContent, true);
        bindText(etPhone, false);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityFeedbackBinding(null, inflater.inflate(com.belnelin.module_app.R.layout.activity_feedback, null, false));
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

    private void bindText(android.widget.EditText view, boolean content) {
        view.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                if (mViewModel instanceof com.belnelin.module_app.my.feedback.FeedbackViewModel) {
                    com.belnelin.module_app.my.feedback.FeedbackViewModel vm = (com.belnelin.module_app.my.feedback.FeedbackViewModel) mViewModel;
                    if (content) {
                        vm.content = s.toString();
                    } else {
                        vm.phone = s.toString();
                    }
                }
            }
        });
    }
}
