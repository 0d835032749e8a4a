/*
 * Declares an empty interface with no methods, so implementing it adds only a marker type.
 */
package com.hp.pregnancy.customviews.new_50;

public interface ISnappyLayoutManager {
}
