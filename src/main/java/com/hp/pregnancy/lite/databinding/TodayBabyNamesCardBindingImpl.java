/*
 * Binds a card that shows up to four male and four female names from a BabyNames model, and
 * forwards a tap on the card to a click handler. Construction maps the inflated views into a
 * 19-slot array, stores them, and calls invalidateAll, which sets bit 0x2000 so that the first
 * executeBindings pass applies fixed sizing, the click listener and the names. Setters record work
 * in the shared mDirtyFlags mask under a lock and request a rebind. executeBindings takes and
 * clears that mask, pushes names into the nested row bindings and then runs theirs. The tap
 * callback reads the current handler and index at tap time rather than from the mask.
 */
package com.hp.pregnancy.lite.databinding;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class TodayBabyNamesCardBindingImpl extends TodayBabyNamesCardBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    /**
     * Tells the mapping step which container indices host included layouts and where each included
     * binding lands in the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 matches the array size passed to mapBindings in the public constructor, so
        // indices 0 to 18 are valid.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The container at index 1 hosts the banner, whose binding is stored at index 8.
        sIncludes.setIncludes(
            1, new String[]{"anchored_image_banner"},
            new int[]{8},
            new int[]{com.hp.pregnancy.lite.R.layout.anchored_image_banner});
        // The four male rows under container 3 land at 9, 10, 11 and 12 in that order, which the
        // constructor hands up as babyNameFirst to babyNameFourth.
        sIncludes.setIncludes(
            3, new String[]{"today_baby_name", "today_baby_name", "today_baby_name", "today_baby_name"},
            new int[]{9, 10, 11, 12},
            new int[]{com.hp.pregnancy.lite.R.layout.today_baby_name, com.hp.pregnancy.lite.R.layout.today_baby_name, com.hp.pregnancy.lite.R.layout.today_baby_name, com.hp.pregnancy.lite.R.layout.today_baby_name});
        // The female rows under container 5 use 13 to 16, which become girlNameFirst to
        // girlNameFourth in the same order.
        sIncludes.setIncludes(
            5, new String[]{"today_girl_name", "today_girl_name", "today_girl_name", "today_girl_name"},
            new int[]{13, 14, 15, 16},
            new int[]{com.hp.pregnancy.lite.R.layout.today_girl_name, com.hp.pregnancy.lite.R.layout.today_girl_name, com.hp.pregnancy.lite.R.layout.today_girl_name, com.hp.pregnancy.lite.R.layout.today_girl_name});
        // These views are found by resource id rather than by tag: the linear card at 17 and the
        // divider at 18, both passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.linear_baby_card, 17);
        sViewsWithIds.put(com.hp.pregnancy.lite.R.id.v_divider, 18);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    /**
     * Index 1 is the container that hosts the banner include.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Index 3 is the container that holds the four male-name rows.
     */
    @NonNull
    public final android.widget.RelativeLayout firstRelativeLayout;
    /**
     * Index 5 is the container that holds the four female-name rows.
     */
    @NonNull
    public final android.widget.RelativeLayout secondRelativeLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills the 19-slot array using sIncludes and sViewsWithIds, then
     * hands it to the array constructor.
     */
    public TodayBabyNamesCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 is the count of observed local fields, one per nested binding handled in
     * onFieldChange. The null is the group view, which this layout does not map. Indices 0 to 7,
     * apart from those covered by the tables above, are views found by tag, which is why their
     * tags are cleared below.
     */
    public TodayBabyNamesCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.hp.pregnancy.lite.databinding.AnchoredImageBannerBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , null
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            , (com.hp.pregnancy.lite.databinding.TodayBabyNameBinding) bindings[9]
            , (com.hp.pregnancy.lite.databinding.TodayBabyNameBinding) bindings[10]
            , (com.hp.pregnancy.lite.databinding.TodayBabyNameBinding) bindings[11]
            , (com.hp.pregnancy.lite.databinding.TodayBabyNameBinding) bindings[12]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[4]
            , (com.hp.pregnancy.lite.databinding.TodayGirlNameBinding) bindings[13]
            , (com.hp.pregnancy.lite.databinding.TodayGirlNameBinding) bindings[14]
            , (com.hp.pregnancy.lite.databinding.TodayGirlNameBinding) bindings[15]
            , (com.hp.pregnancy.lite.databinding.TodayGirlNameBinding) bindings[16]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[6]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[7]
            , (android.view.View) bindings[18]
            );
        // Each view's tag is cleared once it is stored, so the view keeps no mapping marker after
        // binding.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.firstRelativeLayout = (android.widget.RelativeLayout) bindings[3];
        this.firstRelativeLayout.setTag(null);
        this.secondRelativeLayout = (android.widget.RelativeLayout) bindings[5];
        this.secondRelativeLayout.setTag(null);
        this.babyNamesTitle.setTag(null);
        this.babyNamesHeader.setTag(null);
        this.girlNamesHeader.setTag(null);
        this.footerText.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field and mCallback1 are set, because the pass it schedules
        // installs mCallback1 on cardView and reads the stored views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any bits already pending. Bit 0x2000 alone
                // satisfies both the setup check and the name check (mask 0x2800), so no view
                // update is skipped.
                mDirtyFlags = 8192L;
        }
        // The nested bindings are invalidated too, so each one redraws its own views on the next
        // pass.
        anchoredImageBanner.invalidateAll();
        babyNameFirst.invalidateAll();
        babyNameSecond.invalidateAll();
        babyNameThird.invalidateAll();
        babyNameFourth.invalidateAll();
        girlNameFirst.invalidateAll();
        girlNameSecond.invalidateAll();
        girlNameThird.invalidateAll();
        girlNameFourth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own mask under the lock first. After construction the mask is
            // 0x2000, so this returns true until the first executeBindings pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Then checks each nested binding in turn. The first one with pending work makes the
        // result true.
        if (anchoredImageBanner.hasPendingBindings()) {
            return true;
        }
        if (babyNameFirst.hasPendingBindings()) {
            return true;
        }
        if (babyNameSecond.hasPendingBindings()) {
            return true;
        }
        if (babyNameThird.hasPendingBindings()) {
            return true;
        }
        if (babyNameFourth.hasPendingBindings()) {
            return true;
        }
        if (girlNameFirst.hasPendingBindings()) {
            return true;
        }
        if (girlNameSecond.hasPendingBindings()) {
            return true;
        }
        if (girlNameThird.hasPendingBindings()) {
            return true;
        }
        if (girlNameFourth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all nine nested bindings, so they observe data under the same
        // lifecycle as this card.
        super.setLifecycleOwner(lifecycleOwner);
        anchoredImageBanner.setLifecycleOwner(lifecycleOwner);
        babyNameFirst.setLifecycleOwner(lifecycleOwner);
        babyNameSecond.setLifecycleOwner(lifecycleOwner);
        babyNameThird.setLifecycleOwner(lifecycleOwner);
        babyNameFourth.setLifecycleOwner(lifecycleOwner);
        girlNameFirst.setLifecycleOwner(lifecycleOwner);
        girlNameSecond.setLifecycleOwner(lifecycleOwner);
        girlNameThird.setLifecycleOwner(lifecycleOwner);
        girlNameFourth.setLifecycleOwner(lifecycleOwner);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id. An unknown id leaves the binding unchanged and
        // returns false, so the caller can tell that the variable does not belong to this layout.
        boolean variableSet = true;
        if (14 == variableId) {
            setButtonClickHandler((com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler) variable);
        }
        else if (68 == variableId) {
            // The activity is routed through setActivity, which only stores it.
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

    @Override
    public void setBabyNames(@Nullable com.hp.pregnancy.model.BabyNames BabyNames) {
        this.babyNames = BabyNames;
        synchronized(this) {
            // Bit 0x800 is part of mask 0x2800, which executeBindings tests, so a new model
            // refills all eight name slots on the next pass.
            mDirtyFlags |= 0x800L;
        }
        // notifyPropertyChanged tells this binding's own observers about the change. requestRebind
        // then schedules the pass that reads the new model.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setButtonClickHandler(@Nullable com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler ButtonClickHandler) {
        this.buttonClickHandler = ButtonClickHandler;
        synchronized(this) {
            // Bit 0x200 is not tested in executeBindings. The new handler takes effect because the
            // tap callback reads this field when the card is tapped.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setBabyNameIndex(@Nullable java.lang.Integer BabyNameIndex) {
        this.babyNameIndex = BabyNameIndex;
        synchronized(this) {
            // As with the handler, bit 0x1000 drives no view update. The index is read only when
            // the card is tapped.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Stores the activity without setting a dirty bit, notifying observers or scheduling a rebind,
     * so no view reacts to this call.
     */
    public void setActivity(@Nullable Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change events from the nine nested bindings by local field id. The ids do not
        // follow slot order (3 is babyNameThird and 5 is babyNameSecond, for example), so each
        // case must stay paired with its helper.
        switch (localFieldId) {
            case 0 :
                return onChangeAnchoredImageBanner((com.hp.pregnancy.lite.databinding.AnchoredImageBannerBinding) object, fieldId);
            case 1 :
                return onChangeBabyNameFirst((com.hp.pregnancy.lite.databinding.TodayBabyNameBinding) object, fieldId);
            case 2 :
                return onChangeGirlNameFirst((com.hp.pregnancy.lite.databinding.TodayGirlNameBinding) object, fieldId);
            case 3 :
                return onChangeBabyNameThird((com.hp.pregnancy.lite.databinding.TodayBabyNameBinding) object, fieldId);
            case 4 :
                return onChangeGirlNameSecond((com.hp.pregnancy.lite.databinding.TodayGirlNameBinding) object, fieldId);
            case 5 :
                return onChangeBabyNameSecond((com.hp.pregnancy.lite.databinding.TodayBabyNameBinding) object, fieldId);
            case 6 :
                return onChangeGirlNameThird((com.hp.pregnancy.lite.databinding.TodayGirlNameBinding) object, fieldId);
            case 7 :
                return onChangeBabyNameFourth((com.hp.pregnancy.lite.databinding.TodayBabyNameBinding) object, fieldId);
            case 8 :
                return onChangeGirlNameFourth((com.hp.pregnancy.lite.databinding.TodayGirlNameBinding) object, fieldId);
        }
        // Ids outside 0 to 8 report no change.
        return false;
    }
    public final boolean onChangeAnchoredImageBanner(com.hp.pregnancy.lite.databinding.AnchoredImageBannerBinding AnchoredImageBanner, int fieldId) {
        // Only field id 0 sets the bit and returns true; any other id is ignored. The bits these
        // helpers set (0x1 to 0x100) keep the mask non-zero, so hasPendingBindings reports the
        // work. The nested bindings themselves run unconditionally at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBabyNameFirst(com.hp.pregnancy.lite.databinding.TodayBabyNameBinding BabyNameFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGirlNameFirst(com.hp.pregnancy.lite.databinding.TodayGirlNameBinding GirlNameFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBabyNameThird(com.hp.pregnancy.lite.databinding.TodayBabyNameBinding BabyNameThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGirlNameSecond(com.hp.pregnancy.lite.databinding.TodayGirlNameBinding GirlNameSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 marks the second male row, kept separate from 0x8, which marks the third.
     */
    public final boolean onChangeBabyNameSecond(com.hp.pregnancy.lite.databinding.TodayBabyNameBinding BabyNameSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGirlNameThird(com.hp.pregnancy.lite.databinding.TodayGirlNameBinding GirlNameThird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBabyNameFourth(com.hp.pregnancy.lite.databinding.TodayBabyNameBinding BabyNameFourth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGirlNameFourth(com.hp.pregnancy.lite.databinding.TodayGirlNameBinding GirlNameFourth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A setter that runs during this pass then
        // marks work for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass uses one model even if setBabyNames
        // is called while it runs.
        com.hp.pregnancy.model.BabyNames dataModelBabyNames = babyNames;
        java.util.List<java.lang.String> dataModelMaleNames = null;
        boolean dataModelMaleNamesSizeGte3 = false;
        java.util.List<java.lang.String> dataModelFemaleNames = null;
        int dataModelMaleNamesSize = 0;
        boolean dataModelMaleNamesSizeGte2 = false;
        boolean dataModelMaleNamesSizeGte1 = false;
        java.lang.String dataModelMaleNamesGet2 = null;
        java.lang.String dataModelMaleNamesGet1 = null;
        boolean dataModelMaleNamesSizeGte4 = false;
        int dataModelFemaleNamesSize = 0;
        java.lang.String dataModelFemaleNamesGet1 = null;
        java.lang.String dataModelFemaleNamesGet0 = null;
        java.lang.String dataModelFemaleNamesGet3 = null;
        java.lang.String dataModelFemaleNamesGet2 = null;
        java.lang.String dataModelMaleNamesGet3 = null;
        boolean dataModelFemaleNamesSizeGte2 = false;
        boolean dataModelFemaleNamesSizeGte1 = false;
        boolean dataModelFemaleNamesSizeGte3 = false;
        boolean dataModelFemaleNamesSizeGte4 = false;
        java.lang.String dataModelMaleNamesGet0 = null;

        // Names are recomputed only when the model changed (0x800) or a full refresh was requested
        // (0x2000). A null model or null lists leave both sizes at 0, so every size test is false
        // and every slot gets null.
        if ((dirtyFlags & 0x2800L) != 0) {


            // read babyNames
            if (dataModelBabyNames != null) {
                dataModelMaleNames = dataModelBabyNames.getMaleNames();
                dataModelFemaleNames = dataModelBabyNames.getFemaleNames();
            }
            // read babyNames.maleNames
            if (dataModelMaleNames != null) {
                // read babyNames.maleNames.size()
                dataModelMaleNamesSize = dataModelMaleNames.size();
            }
            // read babyNames.femaleNames
            if (dataModelFemaleNames != null) {
                // read babyNames.femaleNames.size()
                dataModelFemaleNamesSize = dataModelFemaleNames.size();
            }


            // read babyNames.maleNames.size() >= 3
            dataModelMaleNamesSizeGte3 = (dataModelMaleNamesSize) >= (3);
            // read babyNames.maleNames.size() >= 2
            dataModelMaleNamesSizeGte2 = (dataModelMaleNamesSize) >= (2);
            // read babyNames.maleNames.size() >= 1
            dataModelMaleNamesSizeGte1 = (dataModelMaleNamesSize) >= (1);
            // read babyNames.maleNames.size() >= 4
            dataModelMaleNamesSizeGte4 = (dataModelMaleNamesSize) >= (4);
            // read babyNames.femaleNames.size() >= 3
            dataModelFemaleNamesSizeGte3 = (dataModelFemaleNamesSize) >= (3);
            // read babyNames.femaleNames.size() >= 1
            dataModelFemaleNamesSizeGte1 = (dataModelFemaleNamesSize) >= (1);
            // read babyNames.femaleNames.size() >= 2
            dataModelFemaleNamesSizeGte2 = (dataModelFemaleNamesSize) >= (2);
            // read babyNames.femaleNames.size() >= 4
            dataModelFemaleNamesSizeGte4 = (dataModelFemaleNamesSize) >= (4);
        // Each size test ORs one of two bits into the local copy, depending on its outcome. Only
        // the local copy changes; mDirtyFlags does not.
        if((dirtyFlags & 0x2800L) != 0) {
            if(dataModelMaleNamesSizeGte3) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        if((dirtyFlags & 0x2800L) != 0) {
            if(dataModelMaleNamesSizeGte2) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        if((dirtyFlags & 0x2800L) != 0) {
            if(dataModelMaleNamesSizeGte1) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        if((dirtyFlags & 0x2800L) != 0) {
            if(dataModelMaleNamesSizeGte4) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
        }
        if((dirtyFlags & 0x2800L) != 0) {
            if(dataModelFemaleNamesSizeGte3) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        if((dirtyFlags & 0x2800L) != 0) {
            if(dataModelFemaleNamesSizeGte1) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        if((dirtyFlags & 0x2800L) != 0) {
            if(dataModelFemaleNamesSizeGte2) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x2800L) != 0) {
            if(dataModelFemaleNamesSizeGte4) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
        }


                // each slot shows the name only when the list is long enough
                dataModelMaleNamesGet2 = ((dataModelMaleNamesSizeGte3) ? (dataModelMaleNames.get(2)) : (null));
                // Example: a male list of ["A", "B"] has size 2, so the tests for at least 1 and
                // at least 2 are true and the others false. Slot 0 gets "A", slot 1 gets "B", and
                // slots 2 and 3 get null. Because each size guard runs before get(), no index goes
                // past the end of the list.
                dataModelMaleNamesGet1 = ((dataModelMaleNamesSizeGte2) ? (dataModelMaleNames.get(1)) : (null));
                dataModelFemaleNamesGet0 = ((dataModelFemaleNamesSizeGte1) ? (dataModelFemaleNames.get(0)) : (null));
                dataModelFemaleNamesGet1 = ((dataModelFemaleNamesSizeGte2) ? (dataModelFemaleNames.get(1)) : (null));
                dataModelFemaleNamesGet3 = ((dataModelFemaleNamesSizeGte4) ? (dataModelFemaleNames.get(3)) : (null));
                dataModelFemaleNamesGet2 = ((dataModelFemaleNamesSizeGte3) ? (dataModelFemaleNames.get(2)) : (null));
                dataModelMaleNamesGet0 = ((dataModelMaleNamesSizeGte1) ? (dataModelMaleNames.get(0)) : (null));
                dataModelMaleNamesGet3 = ((dataModelMaleNamesSizeGte4) ? (dataModelMaleNames.get(3)) : (null));
        }
        // Fixed presentation is applied only on a full refresh (bit 0x2000, set by invalidateAll).
        // Setting a model alone does not repeat the listener, width 300, text sizes 19, 15, 15 and
        // 13, or footer margins 8, 39 and 33.
        if ((dirtyFlags & 0x2000L) != 0) {

            // A tap anywhere on the card goes through mCallback1 to _internalCallbackOnClick with
            // source id 1.
            this.cardView.setOnClickListener(mCallback1);
            com.hp.pregnancy.util.CommonBindingUtils.setWidth(this.cardView, 300);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.babyNamesTitle, 19);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.babyNamesHeader, 15);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.girlNamesHeader, 15);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.footerText, 8);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.footerText, 39);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.footerText, 33);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.footerText, 13);
        }
        // Pushes the eight computed names into the row bindings. A slot the lists do not reach
        // receives null as is.
        if ((dirtyFlags & 0x2800L) != 0) {

            this.babyNameFirst.setName(dataModelMaleNamesGet0);
            this.babyNameSecond.setName(dataModelMaleNamesGet1);
            this.babyNameThird.setName(dataModelMaleNamesGet2);
            this.babyNameFourth.setName(dataModelMaleNamesGet3);
            this.girlNameFirst.setName(dataModelFemaleNamesGet0);
            this.girlNameSecond.setName(dataModelFemaleNamesGet1);
            this.girlNameThird.setName(dataModelFemaleNamesGet2);
            this.girlNameFourth.setName(dataModelFemaleNamesGet3);
        }
        // Runs each nested binding's pending work now, so the names set above are applied in this
        // same pass.
        ViewDataBinding.executeBindingsOn(anchoredImageBanner);
        ViewDataBinding.executeBindingsOn(babyNameFirst);
        ViewDataBinding.executeBindingsOn(babyNameSecond);
        ViewDataBinding.executeBindingsOn(babyNameThird);
        ViewDataBinding.executeBindingsOn(babyNameFourth);
        ViewDataBinding.executeBindingsOn(girlNameFirst);
        ViewDataBinding.executeBindingsOn(girlNameSecond);
        ViewDataBinding.executeBindingsOn(girlNameThird);
        ViewDataBinding.executeBindingsOn(girlNameFourth);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.hp.pregnancy.lite.today.TodayScreen.ButtonClickHandler buttonClickHandler = this.buttonClickHandler;
        java.lang.Integer babyNameIndex = this.babyNameIndex;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A null handler makes the tap do nothing. babyNameIndex is not checked, so it may reach
        // the handler as null.
        handlerJavaLangObjectNull = (buttonClickHandler) != (null);
        if (handlerJavaLangObjectNull) {




            // Passes the tapped view, the fixed section label "BabyNames" and the stored index, as
            // read at tap time.
            buttonClickHandler.onSectionClicked(callbackArg_0, "BabyNames", babyNameIndex);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
