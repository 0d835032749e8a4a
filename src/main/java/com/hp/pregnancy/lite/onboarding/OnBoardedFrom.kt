/*
 * Lists onboarding entry points, each with a string label; None's label is "JoinLater".
 */
package com.hp.pregnancy.lite.onboarding

enum class OnBoardedFrom(val loggedInFrom:String) {
    None("JoinLater"),
    NewUserOrReset("NewUserOrReset"),
    Profile("Profile"),
    Community("Community")
}
