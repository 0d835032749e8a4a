/*
 * Declares an empty marker interface with no members to implement.
 */
package com.hp.pregnancy.lite.baby.daily

interface IDailyBlogInteractor
