/*
 * Declares the typed view references and the bindable model for a screen layout, which
 * ActivityCplGameBindingImpl fills in. The subclass gathers views by slot and passes them in
 * constructor order, and this class keeps them as public final fields so callers reach views
 * without lookups. mModel holds the CplGameModle set through setModel. The subclass reads mModel
 * when its refresh listener fires and calls setLoading(false) on it.
 */
package com.belnelin.sjlsb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.taobao.library.VerticalBannerView;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.LockableNestedScrollView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.common_dear.widget.TitleView;
import com.belnelin.sjlsb.model.CplGameModle;

public abstract class ActivityCplGameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final VerticalBannerView bannerView;

    @NonNull
    public final RoundedImageView roundedImageOne;

    @NonNull
    public final RoundedImageView roundedImageTwo;

    @NonNull
    public final RoundedImageView roundedImageThree;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final ImageView imageFive;

    @NonNull
    public final ImageView imageSix;

    @NonNull
    public final ImageView imageSeven;

    @NonNull
    public final LinearLayout linearOne;

    @NonNull
    public final LinearLayout linearTwo;

    @NonNull
    public final LinearLayout linearThree;

    @NonNull
    public final LinearLayout linearFour;

    @NonNull
    public final LinearLayout linearFive;

    @NonNull
    public final LinearLayout linearSix;

    @NonNull
    public final NoDoubleClickLinearLayout clickableLinear;

    @NonNull
    public final CustomRecyclerView recyclerOne;

    @NonNull
    public final CustomRecyclerView recyclerTwo;

    @NonNull
    public final LockableNestedScrollView scrollContainer;

    /**
     * The subclass attaches its refresh listener to this layout through
     * ViewBindingAdapters.bindRefresh on the first executeBindings pass after invalidateAll.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final TextView textSeven;

    @NonNull
    public final DinTextView dinOne;

    @NonNull
    public final DinTextView dinTwo;

    @NonNull
    public final DinTextView dinThree;

    @NonNull
    public final DinTextView dinFour;

    @NonNull
    public final DinTextView dinFive;

    @NonNull
    public final DinTextView dinSix;

    @NonNull
    public final TextView textEight;

    @NonNull
    public final TextView textNine;

    @NonNull
    public final NoDoubleClickTextView clickableTextOne;

    @NonNull
    public final NoDoubleClickTextView clickableTextTwo;

    @NonNull
    public final TextView textTen;

    @NonNull
    public final TextView textEleven;

    @NonNull
    public final TitleView titleBar;

    @NonNull
    public final View divider;

    @NonNull
    public final NoDoubleClickImageView clickableImage;

    @Bindable
    public CplGameModle mModel;

    /**
     * Arguments are matched by position to the casts in ActivityCplGameBindingImpl's super call.
     * Swapping two parameters of the same type, such as two TextViews, would still compile but
     * would store the wrong views.
     */
    public ActivityCplGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameContainer, VerticalBannerView bannerView, RoundedImageView roundedImageOne,
        RoundedImageView roundedImageTwo, RoundedImageView roundedImageThree, ImageView imageThree,
        ImageView imageFour, ImageView imageFive, ImageView imageSix, ImageView imageSeven,
        ImageView imageEight, LinearLayout linearOne, LinearLayout linearTwo,
        LinearLayout linearThree, LinearLayout linearFour, LinearLayout linearFive,
        LinearLayout linearSix, NoDoubleClickLinearLayout clickableLinear,
        RelativeLayout relativeOne, RelativeLayout relativeTwo, CustomRecyclerView recyclerOne,
        CustomRecyclerView recyclerTwo, LockableNestedScrollView scrollContainer,
        SwipeRefreshLayout refreshLayout, TextView textOne, TextView textTwo, TextView textThree,
        TextView textFour, TextView textFive, TextView textSix, TextView textSeven,
        DinTextView dinOne, DinTextView dinTwo, DinTextView dinThree, DinTextView dinFour,
        DinTextView dinFive, DinTextView dinSix, TextView textEight, TextView textNine,
        NoDoubleClickTextView clickableTextOne, NoDoubleClickTextView clickableTextTwo,
        TextView textTen, TextView textEleven, TitleView titleBar, View divider,
        NoDoubleClickImageView clickableImage) {
        // _localFieldCount is the number of observable fields ViewDataBinding tracks, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned in parameter sequence with no checks, so a null slot from the
        // subclass would be stored as is, despite @NonNull.
        this.frameContainer = frameContainer;
        this.bannerView = bannerView;
        this.roundedImageOne = roundedImageOne;
        this.roundedImageTwo = roundedImageTwo;
        this.roundedImageThree = roundedImageThree;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.linearThree = linearThree;
        this.linearFour = linearFour;
        this.linearFive = linearFive;
        this.linearSix = linearSix;
        this.clickableLinear = clickableLinear;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.scrollContainer = scrollContainer;
        this.refreshLayout = refreshLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.dinOne = dinOne;
        this.dinTwo = dinTwo;
        this.dinThree = dinThree;
        this.dinFour = dinFour;
        this.dinFive = dinFive;
        this.dinSix = dinSix;
        this.textEight = textEight;
        this.textNine = textNine;
        this.clickableTextOne = clickableTextOne;
        this.clickableTextTwo = clickableTextTwo;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.titleBar = titleBar;
        this.divider = divider;
        this.clickableImage = clickableImage;
    }

    /**
     * The subclass stores the model, ORs in flag 0x1, notifies property 14 and requests a rebind.
     */
    public abstract void setModel(@Nullable CplGameModle model);
}
