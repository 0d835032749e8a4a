/*
 * Binds a profile list-row model to a seven-view layout. The parent binding holds four of the text
 * and image views, and this class holds the root, an icon and an avatar. Setting the model, or a
 * change in its name or profile-image observable, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. Three click listeners are made once in the constructor and attached on a full rebind;
 * each calls _internalCallbackOnClick with its source id, which forwards the click to the current
 * model.
 */
package com.philips.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.philips.uicomponent.BR;
import com.philips.uicomponent.bindings.DPUIImageViewBindingsAdapterKt;
import com.philips.uicomponent.customviews.CircleImageView;
import com.philips.uicomponent.generated.callback.OnClickListener;
import com.philips.uicomponent.models.base.ImageRes;
import com.philips.uicomponent.models.listItems.BaseListItemModel;
import com.philips.uicomponent.models.listItems.ListItemProfileModel;

public class DpuiLayoutListItemProfileBindingImpl extends DpuiLayoutListItemProfileBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final CircleImageView avatarView;
    @Nullable
    public final View.OnClickListener callbackTwo;
    @Nullable
    public final View.OnClickListener callbackOne;
    @Nullable
    public final View.OnClickListener callbackThree;
    /**
     * Bit 0x1 marks the profile-image observable, 0x2 the name observable, 0x4 a new model and 0x8
     * a full rebind. Bits from 0x10 upward are only ever set on the local copy inside
     * executeBindings. The field starts at -1, so all bits are set, until invalidateAll at the end
     * of the constructor replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public DpuiLayoutListItemProfileBindingImpl(@Nullable DataBindingComponent DataBindingComponent, @NonNull View view) {
        // mapBindings collects the inflated views into a seven-slot array, indexed the way the
        // private constructor reads it; both extra tables are null here.
        this(DataBindingComponent, view, mapBindings(DataBindingComponent, view, 7, sIncludedViews, sViewsWithIds));
    }

    private DpuiLayoutListItemProfileBindingImpl(DataBindingComponent DataBindingComponent, View view, Object[] bindings) {
        // Slots 5, 3, 4 and 2 become titleView, subtitleView, profileImageView and detailView in
        // the parent. The 2 is the number of observable fields this binding can register: the
        // profile image as 0 and the name as 1. Each view's tag is cleared once the view is held.
        super(DataBindingComponent, view, 2, (TextView) bindings[5], (TextView) bindings[3], (CircleImageView) bindings[4], (TextView) bindings[2]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.profileImageView.setTag(null);
        this.detailView.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        layoutRoot.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.avatarView = (CircleImageView) bindings[6];
        this.avatarView.setTag(null);
        setRootTag(view);
        // Source ids 1, 2 and 3 must match the cases in _internalCallbackOnClick, which tells the
        // three listeners apart only by this id.
        this.callbackTwo = new OnClickListener(this, 2);
        this.callbackOne = new OnClickListener(this, 1);
        this.callbackThree = new OnClickListener(this, 3);
        // Marks a full rebind so that the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, because 0x8 falls inside every mask
            // executeBindings tests, so no earlier bit is needed.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls in executeBindings: 0 is the model's
        // profile-image field and 1 is its name field. A true result means a dirty bit was set,
        // which lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onIconChanged((ObservableField<ImageRes>) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean res;
        // Only the model variable is accepted; any other id returns false so the caller knows
        // nothing was set here.
        if (BR.model == variableId) {
            setModel((ListItemProfileModel) value);
            res = true;
        } else {
            res = false;
        }
        return res;
    }

    @Override
    public void setModel(@Nullable ListItemProfileModel Model) {
        // The reference is stored at once, but the views change only when the requested rebind
        // runs executeBindings. notifyPropertyChanged reports the new model variable to listeners
        // on this binding.
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public final boolean onTitleChanged(ObservableField<String> modelTitleObservable, int fieldId) {
        // An ObservableField reports its own set with BR._all, so only that id marks the name
        // dirty with 0x2; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onIconChanged(ObservableField<ImageRes> modelIconObservable, int fieldId) {
        // Same rule as onTitleChanged, but for the profile-image field, which sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change that arrives during the bind
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ImageRes iconValue = null;
        int profileImageVisibility = 0;
        String titleValue = null;
        boolean showAvatarState = false;
        String detailTextValue = null;
        ListItemProfileModel modeModel = model;
        String subtitleTextValue = null;
        int iconResId = 0;
        int avatarImageResId = 0;
        ObservableField<ImageRes> modeModelIconGetValue = null;
        ObservableField<String> modelTitleGetValue = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // A new model or a full rebind (0xc) rereads the plain getters. These are not
            // observed, so a later change inside the same model shows only after setModel or
            // invalidateAll. With a null model the texts stay null, the resource ids stay 0 and
            // both states stay false.
            if ((dirtyFlags & 0xcL) != 0) {
                boolean isDisabledState = false;
                if (modeModel != null) {
                    isDisabledState = !modeModel.getEnabled();
                    showAvatarState = modeModel.getSelected();
                    avatarImageResId = modeModel.getHintIcon();
                    detailTextValue = modeModel.getProfileName();
                    subtitleTextValue = modeModel.getProfileTitle();
                    iconResId = modeModel.getCloseIcon();
                }
                if (showAvatarState) {
                    dirtyFlags |= 0xa0L;
                } else {
                    dirtyFlags |= 0x50L;
                }
                if (isDisabledState) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }

                // 0 and 4 are View.VISIBLE and View.INVISIBLE, so the profile image is visible
                // only when getEnabled() returned false; a null model leaves it invisible.
                profileImageVisibility = isDisabledState ? 0 : 4;
            }
            // Runs on a change of the profile-image observable, on a new model or on a full
            // rebind. It registers the current observable as local field 0, so a later set on it
            // raises bit 0x1; a null observable drops the old registration.
            if ((dirtyFlags & 0xdL) != 0) {
                modeModelIconGetValue = modeModel != null ? modeModel.getProfileImage() : null;
                updateRegistration(0, modeModelIconGetValue);
                iconValue = modeModelIconGetValue != null ? modeModelIconGetValue.get() : null;
            }
            // Same pattern for the name observable: it is registered as local field 1 and its sets
            // raise bit 0x2.
            if ((dirtyFlags & 0xeL) != 0) {
                modelTitleGetValue = modeModel != null ? modeModel.getNameObservable() : null;
                updateRegistration(1, modelTitleGetValue);
                titleValue = modelTitleGetValue != null ? modelTitleGetValue.get() : null;
            }
        }
        // 0x10 and 0x80 mark which branch of the avatar state needs getContentValid()
        boolean avatarVisible = false;
        boolean titleVisible = false;
        // Runs only when the 0xc block above added 0x10 or 0x80, so getContentValid() is read only
        // on a model change or full rebind.
        if ((dirtyFlags & 0x90L) != 0) {
            boolean showAvatar;
            if (modeModel != null) {
                showAvatar = modeModel.getContentValid();
            } else {
                showAvatar = false;
            }
            avatarVisible = (dirtyFlags & 0x10L) != 0 && showAvatar;
            titleVisible = (dirtyFlags & 0x80L) != 0 && !showAvatar;
        }
        int titleTextVisibility = 0;
        int avatarVisibility = 0;
        if ((dirtyFlags & 0xcL) != 0) {
            // If showAvatarState is true, the avatar always shows and the title shows only when
            // getContentValid() is false. If it is false, the title stays hidden and the avatar
            // shows only when getContentValid() is true. For example, state true with showAvatar
            // false makes both visible.
            avatarVisible = showAvatarState ? true : avatarVisible;
            titleVisible = showAvatarState ? titleVisible : false;
            if (avatarVisible) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            // INVISIBLE (4) hides the avatar but keeps its space in the layout.
            avatarVisibility = avatarVisible ? 0 : 4;
            if (titleVisible) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            titleTextVisibility = titleVisible ? 0 : 4;
        }
        // The listeners never change, so they are attached only on a full rebind; each one reads
        // the model at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleView.setOnClickListener(callbackThree);
            this.profileImageView.setOnClickListener(callbackTwo);
            this.iconView.setOnClickListener(callbackOne);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The title text follows its observable (0x2) as well as model changes; setText leaves
            // the view alone when the text is unchanged.
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleView.setVisibility(titleTextVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleTextValue);
            this.profileImageView.setVisibility(profileImageVisibility);
            TextViewBindingAdapter.setText(this.detailView, detailTextValue);
            // The close icon goes to iconView and the hint icon to avatarView; both are 0 for a
            // null model.
            DPUIImageViewBindingsAdapterKt.setImageResourceIfValid(this.iconView, iconResId);
            DPUIImageViewBindingsAdapterKt.setImageResourceIfValid(this.avatarView, avatarImageResId);
            this.avatarView.setVisibility(avatarVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The ImageRes read from the profile-image observable is passed to loadImage for
            // profileImageView, with null as the third argument; a null model or observable passes
            // a null ImageRes.
            DPUIImageViewBindingsAdapterKt.loadImage(this.profileImageView, iconValue, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId 1 is iconView, which goes to performCloseClick. 2 is profileImageView and 3 is
        // titleView, and both go to performClick. A null model drops the click.
        switch (sourceId) {
            case 1: {
                ListItemProfileModel modeModel = model;
                if (modeModel != null) {
                    modeModel.performCloseClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                BaseListItemModel modelModel = model;
                if (modelModel != null) {
                    modelModel.performClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                BaseListItemModel modelModel = model;
                if (modelModel != null) {
                    modelModel.performClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
