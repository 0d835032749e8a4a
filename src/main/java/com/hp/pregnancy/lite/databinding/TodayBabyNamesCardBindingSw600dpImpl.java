/*
 * Binds a baby-names card. It fills four included boy-name layouts and four included girl-name
 * layouts from a BabyNames object, hides the name group when both lists are empty, and sends card
 * clicks, with a stored index, to a click handler. Each setter stores its variable, sets its bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock, updates only the views whose inputs changed, and then runs each child's own
 * bindings. The included child bindings report their changes through onFieldChange and receive the
 * same lifecycle owner and invalidation as this binding.
 */
package com.hp.pregnancy.lite.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;
import com.hp.pregnancy.model.BabyNames;
import com.hp.pregnancy.util.CommonBindingUtils;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that the OnClickListener held in mCallback1 routes clicks
 * back to _internalCallbackOnClick with source id 1.
 */
public class TodayBabyNamesCardBindingSw600dpImpl extends TodayBabyNamesCardBinding implements OnClickListener.Listener {

    /**
     * Describes the layouts included inside the view at slot 1; mapBindings uses it to create
     * their child bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes ;
    @Nullable
    public static final SparseIntArray sViewsWithIds ;
    @NonNull
    public final MaterialCardView mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Bit set of pending changes. Bits 0x1 to 0x100 are one per included child: the banner first,
     * then boy and girl names alternating by position. Then 0x200 is the click handler, 0x800 the
     * baby names, 0x1000 the index and 0x2000 full invalidation. It stays -1 until the
     * constructor's invalidateAll replaces it with 0x2000.
     */
    public long mDirtyFlags = -1L;

    static {
        // The array has 17 slots: slots 0 to 7 are views of this layout and slots 8 to 16 are the
        // included layouts below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // All nine includes sit inside the view at slot 1: the banner at slot 8, four
        // today_baby_name layouts at slots 9 to 12 and four today_girl_name layouts at slots 13 to
        // 16, in the same order as the resource array.
        sIncludes.setIncludes(1, new String[]{"anchored_image_banner", "today_baby_name", "today_baby_name", "today_baby_name", "today_baby_name", "today_girl_name", "today_girl_name", "today_girl_name", "today_girl_name"}, new int[]{8, 9, 10, 11, 12, 13, 14, 15, 16}, new int[]{com.hp.pregnancy.lite.R.layout.anchored_image_banner, com.hp.pregnancy.lite.R.layout.today_baby_name, com.hp.pregnancy.lite.R.layout.today_baby_name, com.hp.pregnancy.lite.R.layout.today_baby_name, com.hp.pregnancy.lite.R.layout.today_baby_name, com.hp.pregnancy.lite.R.layout.today_girl_name, com.hp.pregnancy.lite.R.layout.today_girl_name, com.hp.pregnancy.lite.R.layout.today_girl_name, com.hp.pregnancy.lite.R.layout.today_girl_name});
        sViewsWithIds = null;
    }

    public TodayBabyNamesCardBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills the 17-slot array, which the next
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public TodayBabyNamesCardBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local fields the base class observes: the nine included bindings,
        // which match local field ids 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (com.hp.pregnancy.lite.databinding.AnchoredImageBannerBinding) bindings[8]
            , null
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            , (com.hp.pregnancy.lite.databinding.TodayBabyNameBinding) bindings[9]
            , (com.hp.pregnancy.lite.databinding.TodayBabyNameBinding) bindings[10]
            , (com.hp.pregnancy.lite.databinding.TodayBabyNameBinding) bindings[11]
            , (com.hp.pregnancy.lite.databinding.TodayBabyNameBinding) bindings[12]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[3]
            , (com.hp.pregnancy.lite.databinding.TodayGirlNameBinding) bindings[13]
            , (com.hp.pregnancy.lite.databinding.TodayGirlNameBinding) bindings[14]
            , (com.hp.pregnancy.lite.databinding.TodayGirlNameBinding) bindings[15]
            , (com.hp.pregnancy.lite.databinding.TodayGirlNameBinding) bindings[16]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[5]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the layout tag used to locate each bound view once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mbindingGroup.setTag(null);
        this.mbindingBabyNamesLabel.setTag(null);
        this.mbindingBabyNamesHeader.setTag(null);
        this.mbindingGirlNamesHeader.setTag(null);
        this.mbindingFooterText.setTag(null);
        this.mbindingDividerView.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, which installs the click listener,
        // applies the fixed sizes and fills in the names.
        invalidateAll();
    }

    /**
     * Returns true while this binding or any of its nine children has changes not yet applied. The
     * own flags are read under the lock before the children are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (anchoredImageBanner.hasPendingBindings()) {
            return true;
        }
        if (mbindingBabyNameFirst.hasPendingBindings()) {
            return true;
        }
        if (mbindingBabyNameSecond.hasPendingBindings()) {
            return true;
        }
        if (mbindingBabyNameThird.hasPendingBindings()) {
            return true;
        }
        if (mbindingBabyNameFourth.hasPendingBindings()) {
            return true;
        }
        if (mbindingGirlNameFirst.hasPendingBindings()) {
            return true;
        }
        if (mbindingGirlNameSecond.hasPendingBindings()) {
            return true;
        }
        if (mbindingGirlNameThird.hasPendingBindings()) {
            return true;
        }
        if (mbindingGirlNameFourth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flag set with the single bit 0x2000 instead of OR-ing into it, because that bit
     * alone passes both the 0x2800 and the 0x2000 checks in executeBindings. It then invalidates
     * each child and requests one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8192L;
        }
        anchoredImageBanner.invalidateAll();
        mbindingBabyNameFirst.invalidateAll();
        mbindingBabyNameSecond.invalidateAll();
        mbindingBabyNameThird.invalidateAll();
        mbindingBabyNameFourth.invalidateAll();
        mbindingGirlNameFirst.invalidateAll();
        mbindingGirlNameSecond.invalidateAll();
        mbindingGirlNameThird.invalidateAll();
        mbindingGirlNameFourth.invalidateAll();
        requestRebind();
    }

    /**
     * The base class calls this when an observed child changes. localFieldId picks the child in
     * the order banner, boy 1, girl 1, boy 2, girl 2, and so on up to 8. Any other id returns
     * false, which means no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBannerBinding((com.hp.pregnancy.lite.databinding.AnchoredImageBannerBinding) object, fieldId);
            case 1 :
                return onChangeBabyNameOne((com.hp.pregnancy.lite.databinding.TodayBabyNameBinding) object, fieldId);
            case 2 :
                return onChangeGirlNameOne((com.hp.pregnancy.lite.databinding.TodayGirlNameBinding) object, fieldId);
            case 3 :
                return onChangeBabyNameTwo((com.hp.pregnancy.lite.databinding.TodayBabyNameBinding) object, fieldId);
            case 4 :
                return onChangeGirlNameTwo((com.hp.pregnancy.lite.databinding.TodayGirlNameBinding) object, fieldId);
            case 5 :
                return onChangeBabyNameThree((com.hp.pregnancy.lite.databinding.TodayBabyNameBinding) object, fieldId);
            case 6 :
                return onChangeGirlNameThree((com.hp.pregnancy.lite.databinding.TodayGirlNameBinding) object, fieldId);
            case 7 :
                return onChangeBabyNameFour((com.hp.pregnancy.lite.databinding.TodayBabyNameBinding) object, fieldId);
            case 8 :
                return onChangeGirlNameFour((com.hp.pregnancy.lite.databinding.TodayGirlNameBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Gives every included binding the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        anchoredImageBanner.setLifecycleOwner(lifecycleOwner);
        mbindingBabyNameFirst.setLifecycleOwner(lifecycleOwner);
        mbindingBabyNameSecond.setLifecycleOwner(lifecycleOwner);
        mbindingBabyNameThird.setLifecycleOwner(lifecycleOwner);
        mbindingBabyNameFourth.setLifecycleOwner(lifecycleOwner);
        mbindingGirlNameFirst.setLifecycleOwner(lifecycleOwner);
        mbindingGirlNameSecond.setLifecycleOwner(lifecycleOwner);
        mbindingGirlNameThird.setLifecycleOwner(lifecycleOwner);
        mbindingGirlNameFourth.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by variable id to the typed setter. A non-null value of the wrong type throws
     * ClassCastException at the cast. Any id not listed returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setButtonClickHandler((com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler) variable);
        }
        else if (68 == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else if (10 == variableId) {
            setBabyNames((com.hp.pregnancy.model.BabyNames) variable);
        }
        else if (21 == variableId) {
            setBabyNameIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler that _internalCallbackOnClick reads when a click arrives. Setting bit
     * 0x200 and calling notifyPropertyChanged let registered property callbacks learn of the
     * change.
     */
    @Override
    public void setButtonClickHandler(@Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler ButtonClickHandler) {
        this.mButtonClickHandler = ButtonClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * The index is read at click time and passed unchanged to onCardClick, so a new value needs no
     * view update.
     */
    @Override
    public void setBabyNameIndex(@Nullable java.lang.Integer BabyNameIndex) {
        this.mBabyNameIndex = BabyNameIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is half of the 0x2800 mask, so a new BabyNames recomputes the counts, the names
     * and the group visibility on the next pass. Null is accepted and clears every name.
     */
    @Override
    public void setBabyNames(@Nullable com.hp.pregnancy.model.BabyNames BabyNames) {
        this.mBabyNames = BabyNames;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Each onChange method handles only field id 0: it sets its own child's bit and returns true
     * so the base class schedules a rebind. Other field ids return false.
     */
    public final boolean onChangeBannerBinding(AnchoredImageBannerBinding BannerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 belongs to the first boy-name child, local field 1.
     */
    public final boolean onChangeBabyNameOne(TodayBabyNameBinding BabyNameOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBabyNameFour(TodayBabyNameBinding BabyNameFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBabyNameThree(TodayBabyNameBinding BabyNameThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBabyNameTwo(TodayBabyNameBinding BabyNameTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeGirlNameThree(TodayGirlNameBinding GirlNameThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeGirlNameTwo(TodayGirlNameBinding GirlNameTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeGirlNameOne(TodayGirlNameBinding GirlNameOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 belongs to the fourth girl-name child, local field 8, the highest of the nine
     * child bits.
     */
    public final boolean onChangeGirlNameFour(TodayGirlNameBinding GirlNameFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stored only, with no dirty bit and no rebind, because executeBindings does not read
     * mActivity.
     */
    public void setActivity(@Nullable Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BabyNames babyNames = mBabyNames;
        List<String> boyNames = null;
        List<String> girlNames = null;
        int boyNameCount = 0;
        int girlNameCount = 0;
        boolean boyNameCountGe1 = false;
        boolean boyNameCountGe2 = false;
        boolean boyNameCountGe3 = false;
        boolean boyNameCountGe4 = false;
        boolean boyNameCountEq0 = false;
        boolean girlNameCountGe1 = false;
        boolean girlNameCountGe2 = false;
        boolean girlNameCountGe3 = false;
        boolean girlNameCountGe4 = false;
        boolean noNames = false;
        int groupNamesViewVisibility = 0;
        String boyNameFirst = null;
        String boyNameSecond = null;
        String boyNameThird = null;
        String boyNameFourth = null;
        String girlNameFirst = null;
        String girlNameSecond = null;
        String girlNameThird = null;
        String girlNameFourth = null;

        // Runs when the names changed (0x800) or on full invalidation (0x2000). A null BabyNames
        // or a null list leaves its count at 0. Example: 2 boy names and 0 girl names give boy Ge1
        // and Ge2 true, boy Ge3 and Ge4 false, and every girl flag false.
        if ((dirtyFlags & 0x2800L) != 0) {
                if (babyNames != null) {
                    boyNames = babyNames.getBoyNames();
                    girlNames = babyNames.getGirlNames();
                }


                if (boyNames != null) {
                    boyNameCount = boyNames.size();
                }
                if (girlNames != null) {
                    girlNameCount = girlNames.size();
                }


                boyNameCountGe3 = boyNameCount >= 3;
                boyNameCountGe2 = boyNameCount >= 2;
                boyNameCountGe1 = boyNameCount >= 1;
                boyNameCountEq0 = boyNameCount == 0;
                boyNameCountGe4 = boyNameCount >= 4;
                girlNameCountGe3 = girlNameCount >= 3;
                girlNameCountGe1 = girlNameCount >= 1;
                girlNameCountGe2 = girlNameCount >= 2;
                girlNameCountGe4 = girlNameCount >= 4;

            // Each comparison is recorded as one of two branch bits in the local copy of the
            // flags, for example 0x80000000 for at least three boy names and 0x40000000 otherwise.
            // The reads below test these bits.
            if((dirtyFlags & 0x2800L) != 0) {
                if(boyNameCountGe3) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x2800L) != 0) {
                if(boyNameCountGe2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x2800L) != 0) {
                if(boyNameCountGe1) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x2800L) != 0) {
                if(boyNameCountEq0) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x2800L) != 0) {
                if(boyNameCountGe4) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x2800L) != 0) {
                if(girlNameCountGe3) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x2800L) != 0) {
                if(girlNameCountGe1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x2800L) != 0) {
                if(girlNameCountGe2) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x2800L) != 0) {
                if(girlNameCountGe4) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }

        // a name is read only when its list is long enough to hold it
        if ((dirtyFlags & 0x8000000L) != 0 && girlNames != null) {
            girlNameSecond = girlNames.get(1);
        }
        if ((dirtyFlags & 0x80000000L) != 0 && boyNames != null) {
            boyNameThird = boyNames.get(2);
        }
        if ((dirtyFlags & 0x80000L) != 0 && boyNames != null) {
            boyNameSecond = boyNames.get(1);
        }
        if ((dirtyFlags & 0x200000L) != 0 && girlNames != null) {
            girlNameFirst = girlNames.get(0);
        }
        if ((dirtyFlags & 0x800000L) != 0 && boyNames != null) {
            boyNameFirst = boyNames.get(0);
        }
        // noNames is first computed only when the boy list is empty (bit 0x20000000), and then
        // holds whether the girl list is empty too.
        if ((dirtyFlags & 0x20000000L) != 0) {
            noNames = girlNameCount == 0;
        }
        if ((dirtyFlags & 0x200000000L) != 0 && girlNames != null) {
            girlNameFourth = girlNames.get(3);
        }
        if ((dirtyFlags & 0x2000000L) != 0 && girlNames != null) {
            girlNameThird = girlNames.get(2);
        }
        if ((dirtyFlags & 0x8000L) != 0 && boyNames != null) {
            boyNameFourth = boyNames.get(3);
        }

        // Names whose list is too short become empty strings, so a child shows no leftover text.
        // Continuing the 2-boy, 0-girl example: boy names 1 and 2 keep their values, boy names 3
        // and 4 and all four girl names become "", and noNames stays false.
        if ((dirtyFlags & 0x2800L) != 0) {
                if (!boyNameCountGe4) boyNameFourth = "";
                if (!boyNameCountGe2) boyNameSecond = "";
                if (!girlNameCountGe1) girlNameFirst = "";
                if (!boyNameCountGe1) boyNameFirst = "";
                if (!girlNameCountGe3) girlNameThird = "";
                if (!girlNameCountGe2) girlNameSecond = "";
                // Any boy name forces noNames false, so the group is hidden only when both counts
                // are zero, which includes a null BabyNames.
                if (!boyNameCountEq0) noNames = false;
                if (!boyNameCountGe3) boyNameThird = "";
                if (!girlNameCountGe4) girlNameFourth = "";
            if((dirtyFlags & 0x2800L) != 0) {
                if(noNames) {
                        dirtyFlags |= 131072L;
                }
                else {
                        dirtyFlags |= 65536L;
                }
            }
            // the group is hidden when there are neither boy nor girl names
            if(noNames) {
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    groupNamesViewVisibility = 8;
                } else {
                    groupNamesViewVisibility = 0;
            }
        }
        // Only the full-invalidation bit reaches this block. The listener, the fixed dp sizes and
        // the scaled text sizes are therefore applied on the first pass and after invalidateAll,
        // not on every name change.
        if ((dirtyFlags & 0x2000L) != 0) {

                this.mboundView0.setOnClickListener(mCallback1);
                CommonBindingUtils.setWidthDp(this.mboundView0, 300);
                CommonBindingUtils.setMarginTopDp(this.mbindingBabyNamesLabel, 8);
                BindingsKt.setScaledTextSize(this.mbindingBabyNamesLabel, 19);
                BindingsKt.setScaledTextSize(this.mbindingBabyNamesHeader, 15);
                BindingsKt.setScaledTextSize(this.mbindingGirlNamesHeader, 15);
                CommonBindingUtils.setMarginBottomDp(this.mbindingFooterText, 8);
                CommonBindingUtils.setMarginTopDp(this.mbindingFooterText, 23);
                BindingsKt.setScaledTextSize(this.mbindingFooterText, 13);
                CommonBindingUtils.setHeightDp(this.mbindingDividerView, 2);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

                // The group visibility and all eight names are pushed together; the children apply
                // these values when their own bindings run below.
                this.mbindingGroup.setVisibility(groupNamesViewVisibility);
                this.mbindingBabyNameFirst.setName(boyNameFirst);
                this.mbindingBabyNameSecond.setName(boyNameSecond);
                this.mbindingBabyNameThird.setName(boyNameThird);
                this.mbindingBabyNameFourth.setName(boyNameFourth);
                this.mbindingGirlNameFirst.setName(girlNameFirst);
                this.mbindingGirlNameSecond.setName(girlNameSecond);
                this.mbindingGirlNameThird.setName(girlNameThird);
                this.mbindingGirlNameFourth.setName(girlNameFourth);
        }
        // Runs each child's pending bindings in this same pass, so the names set above are applied
        // before the pass ends.
        ViewDataBinding.executeBindingsOn(anchoredImageBanner);
        ViewDataBinding.executeBindingsOn(mbindingBabyNameFirst);
        ViewDataBinding.executeBindingsOn(mbindingBabyNameSecond);
        ViewDataBinding.executeBindingsOn(mbindingBabyNameThird);
        ViewDataBinding.executeBindingsOn(mbindingBabyNameFourth);
        ViewDataBinding.executeBindingsOn(mbindingGirlNameFirst);
        ViewDataBinding.executeBindingsOn(mbindingGirlNameSecond);
        ViewDataBinding.executeBindingsOn(mbindingGirlNameThird);
        ViewDataBinding.executeBindingsOn(mbindingGirlNameFourth);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // buttonClickHandler
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler buttonClickHandler = mButtonClickHandler;
        // babyNameIndex
        java.lang.Integer babyNameIndex = mBabyNameIndex;
        // buttonClickHandler != null
        boolean buttonClickHandlerJavaLangObjectNull = false;



        // The handler and index are read when the click happens, so the latest setter values are
        // used. Without a handler the click does nothing.
        buttonClickHandlerJavaLangObjectNull = (buttonClickHandler) != (null);
        if (buttonClickHandlerJavaLangObjectNull) {



            // The literal "BabyNames" identifies this card to the handler; the index is null if it
            // was never set.
            buttonClickHandler.onCardClick(callbackArg_0, "BabyNames", babyNameIndex);
        }
    }

}
