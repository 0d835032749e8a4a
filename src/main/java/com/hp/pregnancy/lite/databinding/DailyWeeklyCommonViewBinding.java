/*
 * Declares the view handles of a common view made of four row containers, their icons and labels,
 * a switch, a date text and a root layout. The constructor takes the views by position and copies
 * each into a public field, which the subclass sizes and callers use directly. There are no
 * bindable variables.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class DailyWeeklyCommonViewBinding extends ViewDataBinding {
    public final ConstraintLayout babyBornLayout;
    public final ConstraintLayout dobLayout;
    public final ConstraintLayout rateUsLayout;
    public final ConstraintLayout tellFriendLayout;
    public final AppCompatImageView icBabyBornLabel;
    public final AppCompatImageView icBabyBornSwitch;
    public final AppCompatImageView icDatePick;
    public final AppCompatImageView icDobLabel;
    public final MaterialSwitch swDailyBabyBorn;
    public final TextView tvBabyBornLabel;
    public final TextView tvDateOfBirth;
    public final TextView tvDobLabel;
    public final AppCompatImageView tvRateUsIcon;
    public final TextView tvRateUsTxt;
    public final AppCompatImageView tvTellFriendIcon;
    public final TextView tvTellFriendTxt;
    /**
     * The root container; unlike the other views it comes first in the constructor's parameter
     * list.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Parameters are matched to fields by position, not by name; the assignments below decide
     * which field each view ends up in, so the caller must pass the views in exactly this order.
     */
    public DailyWeeklyCommonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout rootLayout, ConstraintLayout cl_baby_born,
                                        ConstraintLayout cl_dob, ConstraintLayout cl_rate_us,
                                        ConstraintLayout cl_tell_friend, AppCompatImageView ic_baby_born_label,
                                        AppCompatImageView ic_baby_born_switch, AppCompatImageView ic_dob_label,
                                        AppCompatImageView ic_rate_us,
                                        MaterialSwitch sw_daily_baby_born, TextView tv_baby_born_label, TextView tv_date_of_birth,
                                        TextView tv_dob_label, AppCompatImageView tv_rate_us_icon, TextView tv_rate_us_txt,
                                        AppCompatImageView tv_tell_friend_icon, TextView tv_tell_friend_txt) {
        // _localFieldCount goes to the base unchanged; only the view arguments are stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.babyBornLayout = cl_baby_born;
        this.dobLayout = cl_dob;
        this.rateUsLayout = cl_rate_us;
        this.tellFriendLayout = cl_tell_friend;
        this.icBabyBornLabel = ic_baby_born_label;
        this.icBabyBornSwitch = ic_baby_born_switch;
        this.icDobLabel = ic_dob_label;
        this.icDatePick = ic_rate_us;
        this.swDailyBabyBorn = sw_daily_baby_born;
        this.tvBabyBornLabel = tv_baby_born_label;
        this.tvDateOfBirth = tv_date_of_birth;
        this.tvDobLabel = tv_dob_label;
        this.tvRateUsIcon = tv_rate_us_icon;
        this.tvRateUsTxt = tv_rate_us_txt;
        this.tvTellFriendIcon = tv_tell_friend_icon;
        this.tvTellFriendTxt = tv_tell_friend_txt;
    }
}
