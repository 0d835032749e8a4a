/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.hp.pregnancy.fetus3d

class SlectBabyPresenter
