/*
 * Empty interface; it declares no members for implementers to provide.
 */
package com.hp.pregnancy.lite.premium.ui.model

interface IPremiumScreenBaseListItem {

}
