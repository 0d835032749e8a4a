/*
 * Connects a timeline screen layout to its view references and applies three fixed layout values
 * to it. The public constructor has mapBindings fill a 78-slot array with the views. A private
 * constructor then hands those slots to the base class, keeps the root, and calls invalidateAll,
 * which sets the single dirty flag and asks for a rebind. executeBindings later reads and clears
 * that flag under the object's lock; when the flag was set, it sets the container width from an
 * integer resource and sets the header's top margin and text size. No variable or observable field
 * feeds these values, so they are the same on every pass.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonBindingUtils;

public class TimelineScreenNewBindingImpl extends TimelineScreenNewBinding  {

    /**
     * No other layout is included, so mapBindings has no included-binding slots to fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to the slot its view takes in the bindings array, from 3 through 77. Slots
     * 0 to 2 are absent because those views are located through the tags cleared in the private
     * constructor. With 77 as the highest slot the array needs 78 entries, which is the count the
     * public constructor passes.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.timeline, 3);
        viewIds.put(R.id.g_timeline_half_circle_shape1, 4);
        viewIds.put(R.id.g_timeline_ring_shape1, 5);
        viewIds.put(R.id.g_timeline_forward_rotated_square_shape1, 6);
        viewIds.put(R.id.g_timeline_backward_rotated_square_shape1, 7);
        viewIds.put(R.id.g_timeline_ring_shape2, 8);
        viewIds.put(R.id.g_timeline_rhombus_shape1, 9);
        viewIds.put(R.id.g_timeline_rhombus_shape2, 10);
        viewIds.put(R.id.g_timeline_ring_shape3, 11);
        viewIds.put(R.id.g_timeline_backward_rotated_square_shape2, 12);
        viewIds.put(R.id.g_timeline_forward_rotated_square_shape2, 13);
        viewIds.put(R.id.g_timeline_circle_shape1, 14);
        viewIds.put(R.id.g_timeline_circle_shape2, 15);
        viewIds.put(R.id.g_timeline_backward_rotated_square_shape3, 16);
        viewIds.put(R.id.g_timeline_ring_shape4, 17);
        viewIds.put(R.id.g_timeline_backward_rotated_square_shape4, 18);
        viewIds.put(R.id.g_timeline_circle_shape3, 19);
        viewIds.put(R.id.g_timeline_ring_shape5, 20);
        viewIds.put(R.id.g_timeline_forward_rotated_square_shape3, 21);
        viewIds.put(R.id.g_timeline_ring_shape6, 22);
        viewIds.put(R.id.g_timeline_circle_shape4, 23);
        viewIds.put(R.id.g_timeline_rhombus_shape3, 24);
        viewIds.put(R.id.g_timeline_rhombus_shape4, 25);
        viewIds.put(R.id.g_timeline_ring_shape7, 26);
        viewIds.put(R.id.g_timeline_backward_rotated_square_shape5, 27);
        viewIds.put(R.id.g_timeline_forward_rotated_square_shape4, 28);
        viewIds.put(R.id.g_timeline_circle_shape5, 29);
        viewIds.put(R.id.g_timeline_circle_shape6, 30);
        viewIds.put(R.id.g_timeline_ring_shape8, 31);
        viewIds.put(R.id.g_timeline_backward_rotated_square_shape6, 32);
        viewIds.put(R.id.g_timeline_backward_rotated_square_shape7, 33);
        viewIds.put(R.id.g_timeline_ring_shape9, 34);
        viewIds.put(R.id.g_timeline_backward_rotated_square_shape8, 35);
        viewIds.put(R.id.g_timeline_backward_rotated_square_shape9, 36);
        viewIds.put(R.id.g_timeline_ring_shape10, 37);
        viewIds.put(R.id.g_timeline_circle_shape7, 38);
        viewIds.put(R.id.v_weekly2, 39);
        viewIds.put(R.id.v_weekly5, 40);
        viewIds.put(R.id.v_weekly22, 41);
        viewIds.put(R.id.v_weekly27, 42);
        viewIds.put(R.id.v_weekly37, 43);
        viewIds.put(R.id.v_weekly21, 44);
        viewIds.put(R.id.v_weekly40, 45);
        viewIds.put(R.id.timeline_test_antibiotics, 46);
        viewIds.put(R.id.timeline_blood_test_for_sickle_cell, 47);
        viewIds.put(R.id.timeline_preg_test, 48);
        viewIds.put(R.id.timeline_dating_scan, 49);
        viewIds.put(R.id.timeline_first_scan, 50);
        viewIds.put(R.id.timeline_test_down_syndrome, 51);
        viewIds.put(R.id.timeline_nuchal_transl_scan, 52);
        viewIds.put(R.id.timeline_heartbeat_doppler, 53);
        viewIds.put(R.id.timeline_gender_scan, 54);
        viewIds.put(R.id.timeline_anolmoly_scan, 55);
        viewIds.put(R.id.timeline_prepare_nursary, 56);
        viewIds.put(R.id.timeline_antenatal_class, 57);
        viewIds.put(R.id.timeline_birth_plan, 58);
        viewIds.put(R.id.timeline_hospital_bag, 59);
        viewIds.put(R.id.timeline_folic_acid_supplement, 60);
        viewIds.put(R.id.timeline_continue_your_journey_with_baby_plus, 61);
        viewIds.put(R.id.iv_week1y2, 62);
        viewIds.put(R.id.iv_week1y5, 63);
        viewIds.put(R.id.iv_week1y21, 64);
        viewIds.put(R.id.iv_week1y22, 65);
        viewIds.put(R.id.iv_week1y27, 66);
        viewIds.put(R.id.iv_week1y37, 67);
        viewIds.put(R.id.iv_week1y40, 68);
        viewIds.put(R.id.timeline_conception, 69);
        viewIds.put(R.id.timeline_last_period, 70);
        viewIds.put(R.id.timeline_baby_heart_start_beating, 71);
        viewIds.put(R.id.timeline_implantation, 72);
        viewIds.put(R.id.timeline_voice_kick_for_dad, 73);
        viewIds.put(R.id.timeline_voice_recognition, 74);
        viewIds.put(R.id.timeline_good_infant_survival_rate, 75);
        viewIds.put(R.id.timeline_due_date, 76);
        viewIds.put(R.id.timeline_full_term, 77);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Collects the views under root into the 78-slot array first, since the delegated constructor
     * needs the filled array as an argument; bindingComponent may be null.
     */
    public TimelineScreenNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, includedLayouts, viewIds));
    }
    /**
     * Passes the slots to the base constructor in the order of its parameters, so each cast
     * decides which view lands in which base field. For example, slot 7, the view with id
     * g_timeline_backward_rotated_square_shape1, is the first ImageView passed. The 0 means no
     * observable local fields are tracked. Reordering a slot here or an id in viewIds moves a view
     * to a different field, and a view of the wrong type makes its cast throw.
     */
    private TimelineScreenNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (com.hp.pregnancy.customviews.CircleImageView) bindings[62]
            , (com.hp.pregnancy.customviews.CircleImageView) bindings[64]
            , (com.hp.pregnancy.customviews.CircleImageView) bindings[65]
            , (com.hp.pregnancy.customviews.CircleImageView) bindings[66]
            , (com.hp.pregnancy.customviews.CircleImageView) bindings[67]
            , (com.hp.pregnancy.customviews.CircleImageView) bindings[68]
            , (com.hp.pregnancy.customviews.CircleImageView) bindings[63]
            , (android.widget.LinearLayout) bindings[1]
            , (com.hp.pregnancy.customviews.ScrollViewWithOnStopListener) bindings[3]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextView) bindings[55]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextView) bindings[57]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextViewWithLeftDrawable) bindings[71]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextView) bindings[58]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextView) bindings[47]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextViewWithLeftDrawable) bindings[69]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextView) bindings[61]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextView) bindings[49]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextViewWithLeftDrawable) bindings[76]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextView) bindings[50]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextView) bindings[60]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextViewWithLeftDrawable) bindings[77]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextView) bindings[54]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextViewWithLeftDrawable) bindings[75]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextView) bindings[53]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextView) bindings[59]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextViewWithLeftDrawable) bindings[72]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextViewWithLeftDrawable) bindings[70]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextView) bindings[52]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextView) bindings[48]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextView) bindings[56]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextView) bindings[46]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextView) bindings[51]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextViewWithLeftDrawable) bindings[73]
            , (com.hp.pregnancy.customviews.new_50.TimelineTextViewWithLeftDrawable) bindings[74]
            , (com.hp.pregnancy.customviews.new_50.RobotoMediumTextView) bindings[2]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[40]
            );
        // Slot 0 is the layout root; it is kept in this class rather than in the base class.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the root, container and header that were used to locate them,
        // leaving each view's tag free for other uses.
        this.rootLayout.setTag(null);
        this.timelineContainer.setTag(null);
        this.timelineHeaderText.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // The field initializer left every dirty bit set; this narrows the flags to the one bit
        // that exists and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings, so a flag set here is either caught by a snapshot
        // already taken or kept for the next one, never lost between the read and the reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step, so a flag set by another thread after
        // this point survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The width comes from an integer resource, so it can vary with the resource
            // configuration, while the margin and text size below are literals.
            CommonBindingUtils.setLayoutWidth(this.timelineContainer, this.timelineContainer.getResources().getInteger(R.integer.timeline_width));
            CommonBindingUtils.setTopMargin(this.timelineHeaderText, 10);
            BindingsKt.setTextSizeDp(this.timelineHeaderText, 16);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
