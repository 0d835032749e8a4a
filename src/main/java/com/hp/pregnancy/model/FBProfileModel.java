/*
 * Holds six profile strings, among them a Facebook id, database name, email, names and picture, in
 * public fields with setters that store values unchanged and a toString that prints all of them.
 */
package com.hp.pregnancy.model;

public class FBProfileModel {

    public String getDatabaseName() {
        return databaseName;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The fields are public as well as having accessors, so code may bypass the setters, and
     * nothing validates values either way; facebookId has a setter but no getter, so reads go
     * through the field.
     */
    public String databaseName;
    public String email;
    public String facebookId;
    public String firstName;


    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String lastName;
    public String profilePic;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    /**
     * Prints facebookId first and lastName last, unlike the declaration order; a null field shows
     * as email='null', because string concatenation turns null into the text null.
     */
    @Override
    public String toString() {
        return "FBProfileModel{" +
                "facebookId='" + facebookId + '\'' +
                ", databaseName='" + databaseName + '\'' +
                ", email='" + email + '\'' +
                ", profilePic='" + profilePic + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                '}';
    }
}
