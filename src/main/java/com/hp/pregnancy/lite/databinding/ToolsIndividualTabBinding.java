/*
 * Holds typed references to the views of one tool card and the CardToolItem currently bound. The
 * views are the card, its layouts, a premium chip with text, a circle background image, an icon
 * and two text views. The subclass maps the views and passes them here. The item field starts null
 * and is written by the subclass's setter, which triggers a rebind that reads the item into the
 * views.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.lite.tools.CardToolItem;

public abstract class ToolsIndividualTabBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout PremiumChipIAP;

    @NonNull
    public final TextView PremiumChipTextIAP;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView circleBackground;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout layoutBg;

    @NonNull
    public final ConstraintLayout layoutBottomBg;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView nameText;

    /**
     * Public and non-final. Writing it directly sets no dirty flag, so the views only refresh when
     * the item goes through the subclass's setItem.
     */
    public CardToolItem mItem;

    /**
     * Parameter order matches field order, so the subclass passes views in exactly this sequence.
     */
    public ToolsIndividualTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout PremiumChipIAP, TextView PremiumChipTextIAP,
                                        CardView card, ImageView circleBackground, ImageView icon,
                                        ConstraintLayout layoutBg, ConstraintLayout layoutBottomBg,
                                        ConstraintLayout itemLayout, TextView labelText,
                                        TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.PremiumChipIAP = PremiumChipIAP;
        this.PremiumChipTextIAP = PremiumChipTextIAP;
        this.card = card;
        this.circleBackground = circleBackground;
        this.icon = icon;
        this.layoutBg = layoutBg;
        this.layoutBottomBg = layoutBottomBg;
        this.itemLayout = itemLayout;
        this.labelText = labelText;
        this.nameText = nameText;
    }
}
