/*
 * Binds the second floating panel layout so that the bindable text string is shown in a TextView.
 * setText or setVariable stores the string, sets bit 0x1, notifies observers and requests a
 * rebind. executeBindings takes and clears the flags under the lock and, when bit 0x1 or the
 * refresh bit 0x2 is set, passes the string to TextViewBindingAdapter.setText. The constructor
 * ends with invalidateAll, so the first pass always writes the text.
 */
package com.belnelin.common_dear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.R;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;

import app.binding.ids.DataBindingIds;

public class LayoutSuspensionTwoBindingImpl extends LayoutSuspensionTwoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit set of bindings that still have to be executed
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout container;
    /**
     * Kept here rather than in the superclass because it is the view the text expression writes
     * to.
     */
    @NonNull
    public final TextView textView;

    static {
        // No included binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close icon, the rounded icon and the list are mapped by id, to slots 2 to 4;
        // slot 1 is left for the text view, which is resolved through its binding tag rather than
        // an id.
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.rv_suspension, 4);
    }

    public LayoutSuspensionTwoBindingImpl(@Nullable DataBindingComponent root, @NonNull View contentView) {
        // Asks for 5 slots: the root at 0, the bound text view at 1 and the three mapped views.
        this(root, contentView, mapBindings(root, contentView, 5, sIncludes, sViewsWithIds));
    }

    public LayoutSuspensionTwoBindingImpl(DataBindingComponent root, View contentView, Object[] bindings) {
        // Slots 2, 3 and 4 fill the superclass's close icon, rounded image and RecyclerView
        // fields.
        super(root, contentView, 0
            , (NoDoubleClickImageView) bindings[2]
            , (RoundedImageView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        // initialize components
        this.container = ((LinearLayout) bindings[0]);
        this.container.setTag(null);

        this.textView = ((TextView) bindings[1]);
        // Clears the text view's binding tag once it has been stored.
        this.textView.setTag(null);

        setRootTag(contentView);
        // Sets bit 0x2 so the first pass writes the current text, which is null if setText was
        // never called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for DataBindingIds.text; other ids return false and change nothing.
        boolean variableSet = true;
        if (DataBindingIds.text == variableId) {
            // Cast without a check, so a non-String value under this id throws ClassCastException.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable String Text) {
        // The field is stored before the dirty bit is set, so a pass that sees bit 0x1 reads the
        // new string.
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of the text property, then schedules executeBindings.
        notifyPropertyChanged(DataBindingIds.text);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags in one locked step, so a setText during the pass is carried
        // into the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String javaLangStringText = this.text;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the text is
        // written; a later setText gives at least 0x1, which also passes; 0 skips the write.
        if ((dirtyFlags
                & 0x3L) != 0) {
                    TextViewBindingAdapter.setText(this.textView, javaLangStringText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; either remaining bit passes the 0x3 mask, so a pending
                // text change is still applied.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending from construction or any setter until the next binding pass.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
