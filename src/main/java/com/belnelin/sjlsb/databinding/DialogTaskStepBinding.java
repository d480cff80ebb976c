/*
 * Binds a dialog layout rooted in a LinearLayout that holds a FrameLayout, a
 * NoDoubleClickLinearLayout, four step layouts and five step description texts. bind looks up all
 * eleven children in a fixed order and stores every one, with the root, in final fields; a missing
 * child ends in a NullPointerException naming its resource. inflate supplies the root that bind
 * walks.
 */
package com.belnelin.sjlsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class DialogTaskStepBinding implements ViewBinding {
    @NonNull
    public final NoDoubleClickLinearLayout btnCllck;

    @NonNull
    public final FrameLayout btnQuit;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout step1;

    @NonNull
    public final LinearLayout step2;

    @NonNull
    public final LinearLayout step3;

    @NonNull
    public final LinearLayout step4;

    @NonNull
    public final TextView tvStep1Desc;

    @NonNull
    public final TextView tvStep2Desc;

    @NonNull
    public final TextView tvStep3Desc;

    @NonNull
    public final TextView tvStep4Desc;

    @NonNull
    public final TextView tvStep5Desc;

    public DialogTaskStepBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout btnQuit, @NonNull NoDoubleClickLinearLayout btnCllck,
            @NonNull LinearLayout step1, @NonNull LinearLayout step2,
            @NonNull LinearLayout step3, @NonNull LinearLayout step4,
            @NonNull TextView tvStep1Desc, @NonNull TextView tvStep2Desc,
            @NonNull TextView tvStep3Desc, @NonNull TextView tvStep4Desc,
            @NonNull TextView tvStep5Desc) {
        this.rootView = rootView;
        this.btnQuit = btnQuit;
        this.btnCllck = btnCllck;
        this.step1 = step1;
        this.step2 = step2;
        this.step3 = step3;
        this.step4 = step4;
        this.tvStep1Desc = tvStep1Desc;
        this.tvStep2Desc = tvStep2Desc;
        this.tvStep3Desc = tvStep3Desc;
        this.tvStep4Desc = tvStep4Desc;
        this.tvStep5Desc = tvStep5Desc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookup order is btnQuit, btnCllck, step1 to step4, then tvStep1Desc to tvStep5Desc. That
     * order decides which id is reported when several are missing: with step2 and tvStep3Desc both
     * absent the message names step2's id, because the chain stops at the first null.
     */
    @NonNull
    public static DialogTaskStepBinding bind(@NonNull View rootView) {
        // Rewritten before every findViewById, so leaving the labeled block always leaves the id
        // of the failed lookup here.
        int id;
        missingId: {
            id = 2131296562;
            FrameLayout btnQuit = rootView.findViewById(2131296562);
            if (btnQuit != null) {
                id = 2131297833;
                // findViewById infers NoDoubleClickLinearLayout from this variable, so a view of
                // another class at this id throws ClassCastException here instead of the
                // missing-view error.
                NoDoubleClickLinearLayout btnCllck = rootView.findViewById(2131297833);
                if (btnCllck != null) {
                    id = 2131297879;
                    LinearLayout step1 = rootView.findViewById(2131297879);
                    if (step1 != null) {
                        id = 2131297880;
                        LinearLayout step2 = rootView.findViewById(2131297880);
                        if (step2 != null) {
                            id = 2131297881;
                            LinearLayout step3 = rootView.findViewById(2131297881);
                            if (step3 != null) {
                                id = 2131297882;
                                LinearLayout step4 = rootView.findViewById(2131297882);
                                if (step4 != null) {
                                    id = 2131298738;
                                    TextView tvStep1Desc = rootView.findViewById(2131298738);
                                    if (tvStep1Desc != null) {
                                        id = 2131298824;
                                        TextView tvStep2Desc = rootView.findViewById(2131298824);
                                        if (tvStep2Desc != null) {
                                            id = 2131298825;
                                            TextView tvStep3Desc = rootView.findViewById(2131298825);
                                            if (tvStep3Desc != null) {
                                                id = 2131298826;
                                                TextView tvStep4Desc = rootView.findViewById(2131298826);
                                                if (tvStep4Desc != null) {
                                                    id = 2131298828;
                                                    TextView tvStep5Desc = rootView.findViewById(2131298828);
                                                    if (tvStep5Desc != null) {
                                                        // The root cast runs only after all eleven lookups
                                                        // succeed, so a root that is not a LinearLayout
                                                        // surfaces as ClassCastException only when every
                                                        // child exists.
                                                        return new DialogTaskStepBinding((LinearLayout) rootView,
                                                                btnQuit, btnCllck, step1, step2, step3, step4,
                                                                tvStep1Desc, tvStep2Desc, tvStep3Desc, tvStep4Desc,
                                                                tvStep5Desc);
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
        // Failure path: getResourceName turns the stored id into a readable name for the message,
        // and throws Resources.NotFoundException itself if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogTaskStepBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation makes the returned view the layout root; when attachToParent is true,
        // parent must be non-null for addView, and the view is added before bind, so a bind
        // failure leaves it attached.
        View root = inflater.inflate(2131493070, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
