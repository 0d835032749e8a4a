/*
 * Declares a ViewModel for baby selection that adds no members.
 */
package com.hp.pregnancy.fetus3d

import androidx.lifecycle.ViewModel

class SelectBabyViewModel : ViewModel()
