package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoScrollViewPager;

/**
 * Binding for module_app's main layout (the app's activity_main belongs to the sjlsb tabs screen):
 * the page view and the radio group of the four tabs. No bound expressions.
 */
public class ModuleActivityMainBinding extends ViewDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belnelin.module_app.R.id.vp_main, 1);
        sViewsWithIds.put(com.belnelin.module_app.R.id.rg_main, 2);
        sViewsWithIds.put(com.belnelin.module_app.R.id.rb_video, 3);
        sViewsWithIds.put(com.belnelin.module_app.R.id.rb_ring, 4);
        sViewsWithIds.put(com.belnelin.module_app.R.id.rb_earn, 5);
        sViewsWithIds.put(com.belnelin.module_app.R.id.rb_my, 6);
    }

    @NonNull
    public final NoScrollViewPager vpMain;

    @NonNull
    public final RadioGroup rgMain;

    @NonNull
    public final RadioButton rbVideo;

    @NonNull
    public final RadioButton rbRing;

    @NonNull
    public final RadioButton rbEarn;

    @NonNull
    public final RadioButton rbMy;

    public ModuleActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public ModuleActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.vpMain = (NoScrollViewPager) bindings[1];
        this.rgMain = (RadioGroup) bindings[2];
        this.rbVideo = (RadioButton) bindings[3];
        this.rbRing = (RadioButton) bindings[4];
        this.rbEarn = (RadioButton) bindings[5];
        this.rbMy = (RadioButton) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ModuleActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return new ModuleActivityMainBinding(null, inflater.inflate(com.belnelin.module_app.R.layout.module_activity_main, null, false));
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
