/*
 * Maps a 47-slot layout into the fields of FragmentHomeBinding and keeps one dirty flag, with no
 * bound variables or expressions. The static table ties each view id to a slot from 1 to 46;
 * mapBindings fills the array, slot 0 being the ConstraintLayout root, and the constructor casts
 * each slot to the type its parameter position expects. invalidateAll sets the flag and schedules
 * a rebind, while executeBindings only clears it, so hasPendingBindings reports true from
 * construction until the first pass.
 */
package com.belnelin.sjlsb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.ScrollNestScrollView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is cast to the SwipeRefreshLayout stored as swipeRefresh, and slot 2 on the next
        // line to the ScrollNestScrollView stored as scrollView.
        sViewsWithIds.put(2131298322, 1);
        sViewsWithIds.put(2131298214, 2);
        sViewsWithIds.put(2131297038, 3);
        sViewsWithIds.put(2131296572, 4);
        sViewsWithIds.put(2131296969, 5);
        sViewsWithIds.put(2131298685, 6);
        sViewsWithIds.put(2131296941, 7);
        sViewsWithIds.put(2131296568, 8);
        sViewsWithIds.put(2131296988, 9);
        sViewsWithIds.put(2131297010, 10);
        sViewsWithIds.put(2131298945, 11);
        sViewsWithIds.put(2131298947, 12);
        sViewsWithIds.put(2131298928, 13);
        sViewsWithIds.put(2131298932, 14);
        sViewsWithIds.put(2131297671, 15);
        sViewsWithIds.put(2131297670, 16);
        sViewsWithIds.put(2131296577, 17);
        sViewsWithIds.put(2131298113, 18);
        sViewsWithIds.put(2131296569, 19);
        sViewsWithIds.put(2131296962, 20);
        sViewsWithIds.put(2131298171, 21);
        sViewsWithIds.put(2131296571, 22);
        sViewsWithIds.put(2131298114, 23);
        sViewsWithIds.put(2131296977, 24);
        sViewsWithIds.put(2131296576, 25);
        sViewsWithIds.put(2131296570, 26);
        sViewsWithIds.put(2131298624, 27);
        sViewsWithIds.put(2131296963, 28);
        sViewsWithIds.put(2131298181, 29);
        sViewsWithIds.put(2131296564, 30);
        sViewsWithIds.put(2131298497, 31);
        sViewsWithIds.put(2131298172, 32);
        sViewsWithIds.put(2131296574, 33);
        sViewsWithIds.put(2131297037, 34);
        sViewsWithIds.put(2131298936, 35);
        sViewsWithIds.put(2131297047, 36);
        sViewsWithIds.put(2131298983, 37);
        sViewsWithIds.put(2131298547, 38);
        sViewsWithIds.put(2131296575, 39);
        sViewsWithIds.put(2131298920, 40);
        sViewsWithIds.put(2131298924, 41);
        sViewsWithIds.put(2131298923, 42);
        sViewsWithIds.put(2131296560, 43);
        sViewsWithIds.put(2131296561, 44);
        sViewsWithIds.put(2131296779, 45);
        // Slot 46 is the highest; with slot 0 for the root the array needs 47 entries, the count
        // passed to mapBindings.
        sViewsWithIds.put(2131296768, 46);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first two are slots
        // 43 and 44, stored as rvBangFirst and rvBangSecond, and the 35th is slot 38, an ImageView
        // stored as tvMore. Moving an entry changes which view a field gets, and a mismatched cast
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (CustomRecyclerView) bindings[43]
                , (CustomRecyclerView) bindings[44]
                , (ConstraintLayout) bindings[30]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[26]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[33]
                , (ConstraintLayout) bindings[39]
                , (ConstraintLayout) bindings[25]
                , (ConstraintLayout) bindings[17]
                , (NoDoubleClickImageView) bindings[46]
                , (NoDoubleClickImageView) bindings[45]
                , (ImageView) bindings[7]
                , (ImageView) bindings[20]
                , (ImageView) bindings[28]
                , (ImageView) bindings[5]
                , (ImageView) bindings[24]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[34]
                , (ImageView) bindings[3]
                , (ImageView) bindings[36]
                , (Layer) bindings[16]
                , (Layer) bindings[15]
                , (RecyclerView) bindings[18]
                , (RecyclerView) bindings[23]
                , (CustomRecyclerView) bindings[21]
                , (CustomRecyclerView) bindings[32]
                , (CustomRecyclerView) bindings[29]
                , (ScrollNestScrollView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
                , (TextView) bindings[31]
                , (ImageView) bindings[38]
                , (TextView) bindings[27]
                , (TextView) bindings[6]
                , (TextView) bindings[40]
                , (TextView) bindings[42]
                , (TextView) bindings[41]
                , (TextView) bindings[13]
                , (DinTextView) bindings[14]
                , (TextView) bindings[35]
                , (TextView) bindings[11]
                , (DinTextView) bindings[12]
                , (TextView) bindings[37]
        );
        // Slot 0 is the root; the superclass has no field for it, so it is kept here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones starting value; any nonzero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts every id and stores nothing, as this binding declares no variable fields.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed; the superclass was given a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound; the pass only clears the flag, under the same lock the other
            // methods use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
