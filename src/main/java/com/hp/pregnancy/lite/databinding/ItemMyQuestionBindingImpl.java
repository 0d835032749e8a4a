/*
 * Binds one question row. The question text, a trimmed-empty test on its answer, the question's
 * own expanded state and the separate mExpanded flag together decide texts, visibilities, icon
 * rotation and tint, and the background, divider, question and label colors. Setters mark bit 0x1
 * (question), 0x2 (listener) or 0x4 (expanded) under the lock. executeBindings takes the bits, ORs
 * in extra bits that record which branch each value took, and later steps test those bits. Row
 * clicks go through _internalCallbackOnClick to whatever listener is set at that moment.
 */
package com.hp.pregnancy.lite.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.hp.bindings.BindingsKt;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.CommonBindingUtils;

public class ItemMyQuestionBindingImpl extends ItemMyQuestionBinding implements com.hp.pregnancy.lite.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Every view in this layout has a binding slot, so none has to be found by id alone.
        sViewsWithIds = null;
    }
    /**
     * Click callback with this binding as its listener and id 1; the first pass attaches it to the
     * root.
     */
    public final android.view.View.OnClickListener mCallback;

    /**
     * Bit 0x2 is in none of the masks executeBindings acts on, because the listener is read only
     * when a click happens.
     */
    @Override
    public void setClickListener(@Nullable com.hp.pregnancy.lite.me.appointment.questions.MyQuestionsScreen.ButtonClickListener clickListener) {
        this.mClickListener=clickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable com.hp.pregnancy.model.Question question) {
        this.mQuestion=question;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reruns the label look and the mExpanded-based fallback colors.
     */
    @Override
    public void setExpanded(@Nullable java.lang.Boolean expanded) {
        this.mExpanded=expanded;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    public ItemMyQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.hp.pregnancy.customviews.new_50.RobotoRegularTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.etAnswer.setTag(null);
        this.tvLabel.setTag(null);
        this.ivExpandIcon.setTag(null);
        this.viewDivider.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        // mCallback is assigned before invalidateAll queues the first bind, which attaches it to
        // the root.
        mCallback = new com.hp.pregnancy.lite.generated.callback.OnClickListener(this, 1);
        invalidateAll();

    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the first-pass bit; the masks 0x9, 0xc and 0xd all contain it.
                mDirtyFlags = 0x8L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
         if (76 == variableId) {
            setQuestion((com.hp.pregnancy.model.Question) variable);
        }
        else         if (19 == variableId) {
            setClickListener((com.hp.pregnancy.lite.me.appointment.questions.MyQuestionsScreen.ButtonClickListener) variable);
        }
        else         if (80 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hp.pregnancy.model.Question question = mQuestion;
        java.lang.Boolean expanded = mExpanded;
        // 0xd covers the question, expanded and first-pass bits but not the listener bit, so a
        // listener change alone skips all value work.
        long questionOrExpandedDirty = dirtyFlags & 0xdL;
        int rootBackgroundColor = 0;
        boolean questionIsExpanded;
        boolean answerIsEmpty;
        String questionText;
        String answerText;
        int expandIconRotation;
        int answerVisibility;
        int labelVisibility;
        if (questionOrExpandedDirty != 0) {
            // The question text is read only when the question changed or on the first pass.
            if ((dirtyFlags & 0x9L) != 0 && question != null) {
                questionText = question.getQuestionText();
            } else {
                questionText = null;
            }
            if (question != null) {
                answerText = question.getAnswerText();
                questionIsExpanded = question.isExpanded();
            } else {
                questionIsExpanded = false;
                answerText = null;
            }
            if (questionOrExpandedDirty != 0) {
                // A collapsed question sets 0x1000, 0x10000 and 0x100000, which later enable the
                // fallback icon, root and divider colors; an expanded question sets other bits,
                // leaving those fallbacks at 0 until fixed colors replace them.
                dirtyFlags |= questionIsExpanded ? 0x222000L : 0x111000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= questionIsExpanded ? 0x808000L : 0x404000L;
            }
            String trimmedAnswer;
            if (answerText != null) {
                trimmedAnswer = answerText.trim();
            } else {
                trimmedAnswer = null;
            }
            // A null, empty or whitespace-only answer counts as empty; for example, "  " trims to
            // length 0.
            answerIsEmpty = (trimmedAnswer != null ? trimmedAnswer.length() : 0) == 0;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= answerIsEmpty ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // 0x10000000 (answer present) later enables questionTextColor, and 0x20000000
                // (answer empty) enables questionEmptyColor.
                dirtyFlags |= answerIsEmpty ? 0x20000000L : 0x10000000L;
            }
            long questionDirty = dirtyFlags & 0x9L;
            // the label is hidden (GONE) while there is no answer
            labelVisibility = questionDirty != 0 && answerIsEmpty ? 8 : 0;
            if (questionDirty != 0) {
                // An expanded question turns the icon to 270 and shows the answer (0 is VISIBLE);
                // a collapsed one gives 90 and GONE (8).
                expandIconRotation = questionIsExpanded ? 270 : 90;
                answerVisibility = questionIsExpanded ? 0 : 8;
            } else {
                expandIconRotation = 0;
                answerVisibility = 0;
            }
        } else {
            // These defaults are never written to views, because every view write tests bits that
            // would have sent control into the branch above.
            questionIsExpanded = false;
            answerIsEmpty = false;
            expandIconRotation = 0;
            answerVisibility = 0;
            labelVisibility = 0;
            questionText = null;
            answerText = null;
        }
        int labelTextColor;
        Drawable labelBackground;
        // The label follows mExpanded, not the question's state: true gives pink text and the pink
        // answer icon, while false or null gives new_colorAccent and the blue icon.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean expandedUnboxed = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= expandedUnboxed ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                dirtyFlags |= expandedUnboxed ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                dirtyFlags |= expandedUnboxed ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= expandedUnboxed ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= expandedUnboxed ? 0x8080000L : 0x4040000L;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= expandedUnboxed ? 0x80000000L : 0x40000000L;
            }
            labelTextColor = expandedUnboxed ? ViewDataBinding.getColorFromResource(tvLabel, R.color.pink)
                    : ViewDataBinding.getColorFromResource(tvLabel, R.color.new_colorAccent);
            labelBackground = AppCompatResources.getDrawable(tvLabel.getContext(),
                    expandedUnboxed ? R.drawable.answer_rounded_pink_icon : R.drawable.answer_rounded_blue_icon);
        } else {
            labelTextColor = 0;
            labelBackground = null;
        }
        int rootDefaultColor;
        int questionTextColor;
        int questionEmptyColor;
        int dividerColor;
        int expandIconColor;
        // Runs only if the first step flagged a collapsed question or an answer state; every
        // fallback here depends on mExpanded, with null treated as false.
        if ((0x30111000L & dirtyFlags) != 0) {
            boolean expandedUnboxed = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= expandedUnboxed ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                dirtyFlags |= expandedUnboxed ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                dirtyFlags |= expandedUnboxed ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= expandedUnboxed ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= expandedUnboxed ? 0x8080000L : 0x4040000L;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= expandedUnboxed ? 0x80000000L : 0x40000000L;
            }
            // For example, a collapsed question with mExpanded true gets a light_pink background;
            // with false it gets white.
            rootDefaultColor = (dirtyFlags & 0x10000L) != 0
                    ? expandedUnboxed ? ViewDataBinding.getColorFromResource(rootLayout, R.color.light_pink_color)
                            : ViewDataBinding.getColorFromResource(rootLayout, R.color.white)
                    : 0;
            // Used when the answer has text: dark_pink if mExpanded, otherwise gray.
            if ((0x10000000L & dirtyFlags) != 0) {
                questionTextColor = expandedUnboxed ? ViewDataBinding.getColorFromResource(tvQuestion, R.color.dark_pink_color)
                        : ViewDataBinding.getColorFromResource(tvQuestion, R.color.gray);
            } else {
                questionTextColor = 0;
            }
            // Used when the answer is empty: dark_pink if mExpanded, otherwise dark_gray.
            if ((0x20000000L & dirtyFlags) != 0) {
                questionEmptyColor = expandedUnboxed ? ViewDataBinding.getColorFromResource(tvQuestion, R.color.dark_pink_color)
                        : ViewDataBinding.getColorFromResource(tvQuestion, R.color.dark_gray_color);
            } else {
                questionEmptyColor = 0;
            }
            // The divider fallback is light_gray unless mExpanded is true.
            dividerColor = (dirtyFlags & 0x100000L) != 0
                    ? ViewDataBinding.getColorFromResource(viewDivider, !expandedUnboxed ? R.color.light_gray : R.color.dark_pink_color)
                    : 0;
            if ((dirtyFlags & 0x1000L) != 0) {
                expandIconColor = ViewDataBinding.getColorFromResource(ivExpandIcon,
                        expandedUnboxed ? R.color.dark_pink_color : R.color.gray);
            } else {
                expandIconColor = 0;
            }
        } else {
            expandIconColor = 0;
            questionTextColor = 0;
            rootDefaultColor = 0;
            questionEmptyColor = 0;
            dividerColor = 0;
        }
        long bindDirty = dirtyFlags & 0xdL;
        int expandIconTint;
        if (bindDirty != 0) {
            // The question's own expanded state wins here. Worked example: expanded question,
            // mExpanded false, blank answer gives new_colorPrimary tint and divider, a
            // new_light_blue background and dark_gray question text; the same with a collapsed
            // question gives gray tint, white background, light_gray divider and dark_gray text.
            expandIconTint = questionIsExpanded ? ViewDataBinding.getColorFromResource(ivExpandIcon, R.color.new_colorPrimary) : expandIconColor;
            rootBackgroundColor = questionIsExpanded ? ViewDataBinding.getColorFromResource(rootLayout, R.color.new_light_blue) : rootDefaultColor;
            if (questionIsExpanded) {
                dividerColor = ViewDataBinding.getColorFromResource(viewDivider, R.color.new_colorPrimary);
            }
            // Switches to the empty-answer variant chosen above, so mExpanded false with a blank
            // answer gives dark_gray instead of gray.
            if (answerIsEmpty) {
                questionTextColor = questionEmptyColor;
            }
        } else {
            expandIconTint = 0;
            questionTextColor = 0;
            dividerColor = 0;
        }
        if (bindDirty != 0) {
            ViewBindingAdapter.setBackground(rootLayout, Converters.convertColorToDrawable(rootBackgroundColor));
            ViewBindingAdapter.setBackground(viewDivider, Converters.convertColorToDrawable(dividerColor));
            tvQuestion.setTextColor(questionTextColor);
            // setImageTintList exists only from API 21, so earlier devices keep the untinted icon.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                ivExpandIcon.setImageTintList(Converters.convertColorToColorStateList(expandIconTint));
            }
        }
        // First pass only: attaches mCallback to the root, scales the answer text to 15 and gives
        // the question a bottom margin of 16.
        if ((0x8L & dirtyFlags) != 0) {
            rootLayout.setOnClickListener(mCallback);
            BindingsKt.setScaledTextSize(etAnswer, 15);
            CommonBindingUtils.setBottomMargin(tvQuestion, 16);
        }
        // Runs when the question changed or on the first pass, the same condition under which
        // answerVisibility, labelVisibility and the rotation were computed.
        if ((0x9L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(etAnswer, answerText);
            etAnswer.setVisibility(answerVisibility);
            tvLabel.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(tvQuestion, questionText);
            // View.setRotation needs API 11 or later.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                ivExpandIcon.setRotation(expandIconRotation);
            }
        }
        // Label look changes only on the first pass or when mExpanded changes.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(tvLabel, labelBackground);
            tvLabel.setTextColor(labelTextColor);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int viewId, android.view.View arg) {
        com.hp.pregnancy.lite.me.appointment.questions.MyQuestionsScreen.ButtonClickListener clickListener = mClickListener;
        com.hp.pregnancy.model.Question question = mQuestion;

        // With no listener set, the click does nothing.
        if(clickListener != null) {
                clickListener.onQuestionClick(arg, question);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): expanded
        flag 3 (0x8L): null
    flag mapping end*/
}
