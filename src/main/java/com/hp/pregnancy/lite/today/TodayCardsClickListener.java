/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package com.hp.pregnancy.lite.today;

public interface TodayCardsClickListener {

}
