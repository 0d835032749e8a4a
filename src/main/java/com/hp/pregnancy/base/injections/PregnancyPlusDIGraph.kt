/*
 * Contract for getting, from an AppCompatActivity, either the main-activity Dagger subcomponent or
 * the other-activity one.
 */
package com.hp.pregnancy.base.injections

import androidx.appcompat.app.AppCompatActivity
import com.hp.pregnancy.base.injections.component.MainActivitySubComponent
import com.hp.pregnancy.base.injections.component.OtherActivitySubComponent

interface PregnancyPlusDIGraph {
    fun mainActivityComponent(activity: AppCompatActivity): MainActivitySubComponent
    fun otherActivityComponent(activity: AppCompatActivity): OtherActivitySubComponent
}
