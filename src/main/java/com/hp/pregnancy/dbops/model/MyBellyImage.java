/*
 * Pairs a month with an image resource value. Both are boxed Integers, so either may be null, and
 * toString prints "null" for it.
 */
package com.hp.pregnancy.dbops.model;

public class MyBellyImage {
	public Integer imageResource, month;

	public MyBellyImage(Integer month, Integer imageResource) {
		super();
		this.month = month;
		this.imageResource = imageResource;
	}

	public Integer getImageResource() {
		return imageResource;
	}

	@Override
	public String toString() {
		return "BellyImage{" +
                "month=" + month +
                ", belleyImageResource=" + imageResource +
                '}';
	}
}
