/*
 * Checked exception carrying only a detail message, with a fixed serial version.
 */
package com.hp.pregnancy.util;

public class DarylAdsException extends Exception {

	private static final long serialVersionUID = 1000L;

	public DarylAdsException(String detailMessage) {
		super(detailMessage);
	}
}
