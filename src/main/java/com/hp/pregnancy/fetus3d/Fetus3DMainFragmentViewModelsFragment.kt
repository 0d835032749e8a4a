/*
 * Wraps a fixed Fragment as a zero-argument function that returns that same fragment on every
 * call.
 */
package com.hp.pregnancy.fetus3d

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class Fetus3DMainFragmentViewModelsFragment(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
