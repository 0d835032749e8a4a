/*
 * Holds one baby name entry with its meaning, gender, like count and sort position.
 */
package com.hp.pregnancy.model;

import android.text.TextUtils;

public class FavouriteBabyName {

	/**
	 * Starts empty rather than null, and setName keeps that: TextUtils.isEmpty is true for null
	 * and for "", so either input stores "". Direct writes to the public field skip this.
	 */
	public String name = "";
	public String meaning;
	public String gender;
	public int likes;
	public int sortOrder;

	public FavouriteBabyName(){
		super();
	}
	/**
	 * Leaves name as "" and likes as 0.
	 */
	public FavouriteBabyName(String gender,String meaning,int sortOrder) {
		super();
		this.gender = gender;
		this.meaning = meaning;
		this.sortOrder = sortOrder ;

	}


	public String getName() {
		return name;
	}

	public String getMeaning() {
		return meaning;
	}

	public String getGender() {
		return gender;
	}

	public int getLikes() {
		return likes;
	}


	public void setName(String name) {
		if(TextUtils.isEmpty(name))
			this.name = "";
		else 
			this.name = name;
	}

	public void setMeaning(String meaning) {
		this.meaning = meaning;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setLikes(int likes) {
		this.likes = likes;
	}

	public void setSortOrder(int sO){
		this.sortOrder = sO ;
	}

}
