/*
 * Carries account and pregnancy profile values from a Google sign-in as a Serializable object with
 * public fields and no logic besides toString.
 */
package com.hp.pregnancy.model;

import com.parse.ParseUser;

import java.io.Serializable;
import java.util.Date;

public class GoogleData implements Serializable {
	/**
	 * A fixed version id that Java serialization checks on read; adding fields keeps old data
	 * readable, with the new fields at their defaults.
	 */
	private static final long serialVersionUID = 1L;
	public String googleAccountId;
    /*To check if the account during login is relogin user*/
    public  boolean isReLoginUSer;
    public  String firstName;
    public  String lastName;
    public  String email;
    public  boolean emailVerified;
    public  String location;
    public  Date dueDate;
    public  String relationship;
    public  String babyGender;
    public  String gender;
    public  String profileUrl;
    public  String accessToken;
    public  String accountType;
    public  String showWeek;
    public  String idToken;
    /*To check if the user purchased the app*/
    public  boolean isAppPurchased;
    /**
     * Being transient, it is skipped by Java serialization and is null in any deserialized copy.
     */
    public transient ParseUser oldUser;

    /**
     * Prints six of the fields; dueDate appears through Date.toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "GoogleData{" +
                "firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", dueDate='" + dueDate + '\'' +
                ", idToken='" + idToken + '\'' +
                ", showWeek='" + showWeek + '\'' +
                '}';
    }
}
