/*
 * Binds one suggested-question item: a root layout, an icon and a question text, filled from a
 * Question and a click listener. Each setter stores its variable, sets a dirty bit and requests a
 * rebind. executeBindings later copies and clears the bits under the lock and updates only the
 * views those bits cover. A click on the root goes through clickCallback into
 * _internalCallbackOnClick, which reads the current listener and question at that moment. Bit 0x1
 * is the listener, 0x2 the question, and 0x4 a full rebind set by invalidateAll.
 */
package com.hp.pregnancy.lite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.generated.callback.OnClickListener;

/**
 * It implements OnClickListener.Listener so the shared clickCallback can call back into
 * _internalCallbackOnClick on this binding.
 */
public class ItemSuggestedQuestionsBindingImpl extends ItemSuggestedQuestionsBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all three views
     * through their layout tags alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.view.View.OnClickListener clickCallback;
    /**
     * It starts with every bit set, and the constructor's invalidateAll narrows it to 0x4 before
     * any binding pass runs.
     */
    public long mDirtyFlags = -1L;

    public ItemSuggestedQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // There are three slots: 0 is the root layout, 1 the icon and 2 the question text, in the
        // same order the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    private ItemSuggestedQuestionsBindingImpl(DataBindingComponent bindingComponent,
                                              View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
        );
        // These calls reset the layout tags that mapBindings read to locate the three views.
        this.rootLayout.setTag(null);
        this.ivIcon.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // This must come last, after the listener exists. It sets bit 0x4 so the first
        // executeBindings attaches clickCallback and applies sizes and margins along with the
        // question.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // It reads under the same lock that the setters and executeBindings use, so a bit set on
        // another thread is seen here.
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean returnValue = true;
        // 19 and 76 are the ids the setters also pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller this layout has no such variable.
        if (19 == variableId) {
            setClickListener((com.hp.pregnancy.lite.me.appointment.questions.SuggestedQuestionsScreen.ButtonClickListener) variable);
        } else if (76 == variableId) {
            setQuestion((com.hp.pregnancy.model.Question) variable);
        } else {
            returnValue = false;
        }
        return returnValue;
    }

    @Override
    public final void _internalCallbackOnClick(int i, android.view.View view) {
        // localize variables for thread safety
        com.hp.pregnancy.lite.me.appointment.questions.SuggestedQuestionsScreen.ButtonClickListener clickListener = mClickListener;
        com.hp.pregnancy.model.Question question = mQuestion;
        boolean hasClickListener = false;
        if (clickListener != null) {
            hasClickListener = true;
        }
        if (hasClickListener) {
            clickListener.onButtonClick(view, question);
        }
    }

    @Override
    public void setClickListener(@Nullable com.hp.pregnancy.lite.me.appointment.questions.SuggestedQuestionsScreen.ButtonClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // No block in executeBindings handles bit 0x1 alone. The listener is read only when a
            // click happens, so a new one needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setQuestion(@Nullable com.hp.pregnancy.model.Question Question) {
        this.mQuestion = Question;
        synchronized (this) {
            // Bit 0x2 lies inside the 0x6 mask, so executeBindings refreshes the icon, text and
            // color but not the sizes or margins. For example, a question with getSelected() of 1
            // gives remove_item and gray_light_color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the bits are copied and zeroed under the lock, a setter called during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hp.pregnancy.model.Question question = mQuestion;
        int questionSelected = 0;
        java.lang.String questionText = null;
        android.graphics.drawable.Drawable iconDrawable = null;
        int questionTextColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null question leaves questionSelected at 0 and the text null. The item then shows
            // add_item, dark_gray_color and no text.
            if (question != null) {
                questionSelected = question.getSelected();
                questionText = question.getQuestionText();
            }

            // Only the exact value 1 counts as selected. A value of 0, 2 or anything else shows
            // the add icon and the dark color.
            boolean selected = (questionSelected) == (1);

            if ((dirtyFlags & 0x6L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x50L;
                } else {
                    dirtyFlags |= 0x28L;
                }
            }

            iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIcon.getContext(), selected ? R.drawable.remove_item : R.drawable.add_item);
            questionTextColor = getColorFromResource(tvQuestion, selected ? R.color.gray_light_color : R.color.dark_gray_color);
        }
        // Bit 0x4 is set only by invalidateAll. So the click listener, scaled icon size, margins
        // and text size are applied on a full rebind, not on each question change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
            com.hp.bindings.BindingsKt.setScaledWidth(this.ivIcon, this.ivIcon.getResources().getInteger(R.integer.my_items_list_layout_image_size));
            com.hp.bindings.BindingsKt.setScaledHeight(this.ivIcon, this.ivIcon.getResources().getInteger(R.integer.my_items_list_layout_image_size));
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.ivIcon, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setLeftMargin(this.tvQuestion, 33);
            com.hp.pregnancy.util.CommonBindingUtils.setRightMargin(this.tvQuestion, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setTopMargin(this.tvQuestion, 16);
            com.hp.pregnancy.util.CommonBindingUtils.setBottomMargin(this.tvQuestion, 16);
            com.hp.bindings.BindingsKt.setScaledTextSize(this.tvQuestion, 16);
        }
        // This uses the values from the first 0x6 block. On a full rebind both blocks run, because
        // 0x4 is part of the 0x6 mask.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, iconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, questionText);
            this.tvQuestion.setTextColor(questionTextColor);
        }
    }
}
