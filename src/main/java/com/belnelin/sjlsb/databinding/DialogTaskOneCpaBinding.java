/*
 * Turns one inflated dialog layout into typed view references: inflate builds the layout and
 * passes its root to bind, which looks up each required child by id in a fixed order and either
 * throws a NullPointerException naming the first absent one or hands all of them to the
 * constructor. The constructor keeps part of those views and stores several of them again under
 * second field names, so two fields can hold the same object. Two children are passed to the bind
 * methods of other binding classes during the lookup chain, and those results are stored. getRoot
 * returns the root LinearLayout that bind received.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yj.zbsdk.R;

public final class DialogTaskOneCpaBinding implements ViewBinding {
    @NonNull
    public final FrameLayout btnQuitCpa;

    @NonNull
    public final ImageView ivIconCpa;

    /**
     * Built by IncludeTaskRewardCardLeftBinding.bind from a child found in bind; bonusLayout holds
     * this identical object.
     */
    @NonNull
    public final IncludeTaskRewardCardLeftBinding llRewardCard;

    /**
     * Created the same way from another child during the lookups; taskLayout holds this identical
     * object.
     */
    @NonNull
    public final CpaTuijianDataBottomBinding rlTuijianDataLayout;

    /**
     * The View given to bind, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout topLayout1Cpa;

    @NonNull
    public final LinearLayout topLayout2Cpa;

    @NonNull
    public final TextView tvInstalling;

    @NonNull
    public final TextView tvProgressHint;

    @NonNull
    public final TextView tvStartTaskCpa;

    @NonNull
    public final TextView tvTipCpa;

    /**
     * Also exposed as cardTicketButton, so changes made through either name affect this one View.
     */
    @NonNull
    public final View vLine;

    // The same views under the names that the task dialogs use.
    @NonNull public final ImageView closeButton;
    /**
     * Each alias from here down is assigned from the same constructor parameter as one primary
     * field, so it is the identical object; for example actionButton == tvStartTaskCpa and
     * ticketText == tvInstalling.
     */
    @NonNull public final TextView actionButton;
    @NonNull public final View cardTicketButton;
    @NonNull public final CpaTuijianDataBottomBinding taskLayout;
    @NonNull public final FrameLayout adContainer;
    @NonNull public final TextView totalIncomeText;
    @NonNull public final TextView rewardText;
    @NonNull public final TextView ticketText;
    @NonNull public final LinearLayout ticketLayout;
    @NonNull public final LinearLayout emptyTicketLayout;
    @NonNull public final IncludeTaskRewardCardLeftBinding bonusLayout;

    public DialogTaskOneCpaBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnQuitCpa,
            @NonNull ImageView ivIconCpa, @NonNull ImageView ivQuitCpa,
            @NonNull IncludeTaskRewardCardLeftBinding llRewardCard, @NonNull ImageView rlTuijianData,
            @NonNull CpaTuijianDataBottomBinding rlTuijianDataLayout, @NonNull LinearLayout topLayout1Cpa,
            @NonNull LinearLayout topLayout2Cpa, @NonNull RelativeLayout topLayoutCpa,
            @NonNull TextView tvInstalling, @NonNull TextView tvNote, @NonNull TextView tvProgressHint,
            @NonNull TextView tvStartTaskCpa, @NonNull TextView tvTipCpa, @NonNull TextView tvTipsCpa,
            @NonNull TextView tvTips2, @NonNull TextView tvTitleCpa, @NonNull LinearLayout rootLayout,
            @NonNull View vLine, @NonNull View vTopTip) {
        this.rootView = rootView;
        this.btnQuitCpa = btnQuitCpa;
        this.ivIconCpa = ivIconCpa;
        this.llRewardCard = llRewardCard;
        this.rlTuijianDataLayout = rlTuijianDataLayout;
        this.topLayout1Cpa = topLayout1Cpa;
        this.topLayout2Cpa = topLayout2Cpa;
        this.tvInstalling = tvInstalling;
        this.tvProgressHint = tvProgressHint;
        this.tvStartTaskCpa = tvStartTaskCpa;
        this.tvTipCpa = tvTipCpa;
        this.vLine = vLine;
      // Aliases are assigned after the primary fields and reuse their parameters; closeButton is
      // the one alias whose view, ivQuitCpa, has no primary field.
      this.closeButton = ivQuitCpa;
      this.actionButton = tvStartTaskCpa;
      this.cardTicketButton = vLine;
      this.taskLayout = rlTuijianDataLayout;
      this.adContainer = btnQuitCpa;
      this.totalIncomeText = tvTipCpa;
      this.rewardText = tvProgressHint;
      this.ticketText = tvInstalling;
      this.ticketLayout = topLayout1Cpa;
      this.emptyTicketLayout = topLayout2Cpa;
      this.bonusLayout = llRewardCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Every required child must be found below rootView, and rootView must be a LinearLayout.
     * findViewById takes its type from the receiving variable, so a child of another class throws
     * ClassCastException at that assignment instead of the missing-view error.
     */
    @NonNull
    public static DialogTaskOneCpaBinding bind(@NonNull View rootView) {
        // Written before each lookup so that, when one returns null and control leaves the labeled
        // block, id names exactly that view.
        int id;
        // Success only returns from the innermost if; any failed null check drops to the code
        // after this block. Because the order is fixed, when several views are absent the earliest
        // in the chain is reported, e.g. with ivQuitCpa and tvNote both missing the message names
        // ivQuitCpa's id.
        missingId: {
            id = 2131296562;
            FrameLayout btnQuitCpa = rootView.findViewById(2131296562);
            if (btnQuitCpa != null) {
                id = 2131296784;
                ImageView ivIconCpa = rootView.findViewById(2131296784);
                if (ivIconCpa != null) {
                    id = 2131296819;
                    ImageView ivQuitCpa = rootView.findViewById(2131296819);
                    if (ivQuitCpa != null) {
                        id = 2131296857;
                        View llRewardCard = rootView.findViewById(2131296857);
                        if (llRewardCard != null) {
                            // The other binding is built as soon as its view is found, before the
                            // remaining lookups, so an exception from it escapes here and later
                            // views are never checked.
                            IncludeTaskRewardCardLeftBinding binding_llRewardCard = IncludeTaskRewardCardLeftBinding.bind(llRewardCard);
                            id = 2131297021;
                            ImageView rlTuijianData = rootView.findViewById(2131297021);
                            if (rlTuijianData != null) {
                                id = 2131297727;
                                View rlTuijianDataLayout = rootView.findViewById(2131297727);
                                if (rlTuijianDataLayout != null) {
                                    CpaTuijianDataBottomBinding binding_rlTuijianDataLayout = CpaTuijianDataBottomBinding.bind(rlTuijianDataLayout);
                                    id = 2131297732;
                                    LinearLayout topLayout1Cpa = rootView.findViewById(2131297732);
                                    if (topLayout1Cpa != null) {
                                        id = 2131297734;
                                        LinearLayout topLayout2Cpa = rootView.findViewById(2131297734);
                                        if (topLayout2Cpa != null) {
                                            id = 2131298131;
                                            RelativeLayout topLayoutCpa = rootView.findViewById(2131298131);
                                            if (topLayoutCpa != null) {
                                                id = 2131298533;
                                                TextView tvInstalling = rootView.findViewById(2131298533);
                                                if (tvInstalling != null) {
                                                    id = 2131298724;
                                                    TextView tvNote = rootView.findViewById(2131298724);
                                                    if (tvNote != null) {
                                                        id = 2131298819;
                                                        TextView tvProgressHint = rootView.findViewById(2131298819);
                                                        if (tvProgressHint != null) {
                                                            id = 2131298860;
                                                            TextView tvStartTaskCpa = rootView.findViewById(2131298860);
                                                            if (tvStartTaskCpa != null) {
                                                                id = 2131298879;
                                                                TextView tvTipCpa = rootView.findViewById(2131298879);
                                                                if (tvTipCpa != null) {
                                                                    // This lookup uses the imported library's
                                                                    // R.id.tv_tip instead of a literal; id records it
                                                                    // the same way, so its name is reported if absent.
                                                                    id = R.id.tv_tip;
                                                                    TextView tvTipsCpa = rootView.findViewById(R.id.tv_tip);
                                                                    if (tvTipsCpa != null) {
                                                                        id = 2131298939;
                                                                        TextView tvTips2 = rootView.findViewById(2131298939);
                                                                        if (tvTips2 != null) {
                                                                            id = 2131298957;
                                                                            TextView tvTitleCpa = rootView.findViewById(2131298957);
                                                                            if (tvTitleCpa != null) {
                                                                                // The root cast sits inside the chain, so a root
                                                                                // that is not a LinearLayout throws
                                                                                // ClassCastException here after the earlier lookups
                                                                                // passed.
                                                                                LinearLayout rootLayout = (LinearLayout) rootView;
                                                                                id = 2131299053;
                                                                                View vLine = rootView.findViewById(2131299053);
                                                                                if (vLine != null) {
                                                                                    id = 2131299064;
                                                                                    View vTopTip = rootView.findViewById(2131299064);
                                                                                    if (vTopTip != null) {
                                                                                        return new DialogTaskOneCpaBinding(rootLayout, btnQuitCpa,
                                                                                                ivIconCpa, ivQuitCpa, binding_llRewardCard, rlTuijianData,
                                                                                                binding_rlTuijianDataLayout, topLayout1Cpa, topLayout2Cpa,
                                                                                                topLayoutCpa, tvInstalling, tvNote, tvProgressHint,
                                                                                                tvStartTaskCpa, tvTipCpa, tvTipsCpa, tvTips2, tvTitleCpa,
                                                                                                rootLayout, vLine, vTopTip);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns id into its package:type/entry
        // name for the message, and itself throws Resources.NotFoundException if id is not a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no LayoutParams from a
     * container.
     */
    @NonNull
    public static DialogTaskOneCpaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static DialogTaskOneCpaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so inflate returns the layout's own root, which bind needs;
        // a non-null parent still supplies LayoutParams for it.
        View root = inflater.inflate(2131493066, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if bind throws, parent already holds the
            // unbound view.
            parent.addView(root);
        }
        return bind(root);
    }
}
