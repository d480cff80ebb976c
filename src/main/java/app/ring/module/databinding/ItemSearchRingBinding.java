package app.ring.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the item_search_ring layout: the views that its code reads, no bound expressions.
 */
public class ItemSearchRingBinding extends ViewDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.fl_play, 1);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.tv_play, 2);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.tv_title, 3);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.ll_open, 4);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.ll_save, 5);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.tv_save, 6);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.ll_share, 7);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.ll_set, 8);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.ll_color, 9);
        sViewsWithIds.put(com.cyrilia.module_ring.R.id.fl_ad, 10);
    }

    @NonNull
    public final android.widget.FrameLayout flPlay;

    @NonNull
    public final android.widget.TextView tvPlay;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.LinearLayout llOpen;

    @NonNull
    public final android.widget.LinearLayout llSave;

    @NonNull
    public final android.widget.TextView tvSave;

    @NonNull
    public final android.widget.LinearLayout llShare;

    @NonNull
    public final android.widget.LinearLayout llSet;

    @NonNull
    public final android.widget.LinearLayout llColor;

    @NonNull
    public final android.widget.FrameLayout flAd;

    public ItemSearchRingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ItemSearchRingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.flPlay = (android.widget.FrameLayout) bindings[1];
        this.tvPlay = (android.widget.TextView) bindings[2];
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.llOpen = (android.widget.LinearLayout) bindings[4];
        this.llSave = (android.widget.LinearLayout) bindings[5];
        this.tvSave = (android.widget.TextView) bindings[6];
        this.llShare = (android.widget.LinearLayout) bindings[7];
        this.llSet = (android.widget.LinearLayout) bindings[8];
        this.llColor = (android.widget.LinearLayout) bindings[9];
        this.flAd = (android.widget.FrameLayout) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemSearchRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new ItemSearchRingBinding(null, inflater.inflate(com.cyrilia.module_ring.R.layout.item_search_ring, root, attachToRoot));
    }

    @NonNull
    public static ItemSearchRingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchRingBinding bind(@NonNull View view) {
        return new ItemSearchRingBinding(null, view);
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
