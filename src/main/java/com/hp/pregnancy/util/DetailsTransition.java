package com.hp.pregnancy.util;

import androidx.transition.ChangeBounds;
import androidx.transition.ChangeImageTransform;
import androidx.transition.ChangeTransform;
import androidx.transition.TransitionSet;

/**
 * TransitionSet whose constructor passes ORDERING_TOGETHER and ChangeBounds, ChangeTransform and
 * ChangeImageTransform instances.
 */
public class DetailsTransition extends TransitionSet {

    public DetailsTransition() {
        P(ORDERING_TOGETHER);
        D(new ChangeBounds()).D(new ChangeTransform()).
                D(new ChangeImageTransform());
    }

}
