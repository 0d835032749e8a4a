/*
 * Transition set that runs bounds, transform and image-matrix changes at the same time when a view
 * moves between two layouts.
 */
package com.hp.pregnancy.util;

import androidx.transition.ChangeBounds;
import androidx.transition.ChangeImageTransform;
import androidx.transition.ChangeTransform;
import androidx.transition.TransitionSet;

public class DetailsTransition extends TransitionSet {

    public DetailsTransition() {
        setOrdering(ORDERING_TOGETHER);
        addTransition(new ChangeBounds()).addTransition(new ChangeTransform()).
                addTransition(new ChangeImageTransform());
    }

}
