package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_set layout: the views that its screen reads, no bound expressions.
 */
public class ActivitySetBinding extends ViewDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnelin.module_app.R.id.ivBackground, 1);
        sViewsWithIds.put(com.belnelin.module_app.R.id.titleView, 2);
        sViewsWithIds.put(com.belnelin.module_app.R.id.ivLockScreen, 3);
        sViewsWithIds.put(com.belnelin.module_app.R.id.ivCallPhone, 4);
        sViewsWithIds.put(com.belnelin.module_app.R.id.ivWallpaperVoice, 5);
        sViewsWithIds.put(com.belnelin.module_app.R.id.ivFavorite, 6);
        sViewsWithIds.put(com.belnelin.module_app.R.id.agreementItem, 7);
        sViewsWithIds.put(com.belnelin.module_app.R.id.privacyItem, 8);
        sViewsWithIds.put(com.belnelin.module_app.R.id.updateItem, 9);
        sViewsWithIds.put(com.belnelin.module_app.R.id.tvVersion, 10);
        sViewsWithIds.put(com.belnelin.module_app.R.id.logoutItem, 11);
    }

    @NonNull
    public final android.widget.ImageView ivBackground;

    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleView;

    @NonNull
    public final android.widget.ImageView ivLockScreen;

    @NonNull
    public final android.widget.ImageView ivCallPhone;

    @NonNull
    public final android.widget.ImageView ivWallpaperVoice;

    @NonNull
    public final android.widget.ImageView ivFavorite;

    @NonNull
    public final android.view.View agreementItem;

    @NonNull
    public final android.view.View privacyItem;

    @NonNull
    public final android.view.View updateItem;

    @NonNull
    public final android.widget.TextView tvVersion;

    @NonNull
    public final android.view.View logoutItem;

    public ActivitySetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    public ActivitySetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivBackground = (android.widget.ImageView) bindings[1];
        this.titleView = (com.belnelin.common_dear.widget.TitleView) bindings[2];
        this.ivLockScreen = (android.widget.ImageView) bindings[3];
        this.ivCallPhone = (android.widget.ImageView) bindings[4];
        this.ivWallpaperVoice = (android.widget.ImageView) bindings[5];
        this.ivFavorite = (android.widget.ImageView) bindings[6];
        this.agreementItem = (android.view.View) bindings[7];
        this.privacyItem = (android.view.View) bindings[8];
        this.updateItem = (android.view.View) bindings[9];
        this.tvVersion = (android.widget.TextView) bindings[10];
        this.logoutItem = (android.view.View) bindings[11];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivitySetBinding(null, inflater.inflate(com.belnelin.module_app.R.layout.activity_set, null, false));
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
