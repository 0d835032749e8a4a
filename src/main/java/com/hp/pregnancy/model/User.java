/*
 * Holds a user's profile as plain fields, each with a getter and setter. Nothing is checked or
 * converted except the due date: setDueDate takes a long and stores it as a Double. prevDueDate
 * stays a long, and birthDate is set and read as a Double unchanged.
 */
package com.hp.pregnancy.model;

/**
 * The local profile of the app user, as held in the profile table. Due dates are stored the way
 * the table holds them: dueDate and prevDueDate in seconds, birthDate as written by the DAO.
 */
public class User {
    private String firstName;
    private String lastName;
    private String email;
    private String password;
    private String gender;
    private String babyGender;
    private String babyName;
    private String relationWithBaby;
    private String showWeek;
    private String units;
    /**
     * The field keeps this spelling in its getter and setter names too, so callers must use
     * getLenghtUnits and setLenghtUnits.
     */
    private String lenghtUnits;
    private String weightUnits;
    /**
     * Int fields start at 0, so reminderFlag and pregnancyLoss read as 0 until their setters are
     * called.
     */
    private int reminderFlag;
    /**
     * Starts at 0.0 rather than null, and setDueDate accepts only a primitive long, so getDueDate
     * never returns null. A 0.0 can mean either that no date was ever set or that zero was stored.
     */
    private Double dueDate = 0.0;
    private String dueDateSource;
    private long prevDueDate;
    /**
     * Unlike dueDate it has no default, so getBirthDate returns null until setBirthDate is called,
     * and setBirthDate itself accepts null.
     */
    private Double birthDate;
    private int pregnancyLoss;
    /**
     * The getter and setter pass this array reference through without copying, so changing the
     * returned bytes changes the stored image.
     */
    private byte[] profileImage;
    private String age;
    private String isFirstChild;
    private String areYouPregnant;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBabyGender() {
        return babyGender;
    }

    public void setBabyGender(String babyGender) {
        this.babyGender = babyGender;
    }

    public String getBabyName() {
        return babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public String getRelationWithBaby() {
        return relationWithBaby;
    }

    public void setRelationWithBaby(String relationWithBaby) {
        this.relationWithBaby = relationWithBaby;
    }

    public String getShowWeek() {
        return showWeek;
    }

    public void setShowWeek(String showWeek) {
        this.showWeek = showWeek;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getLenghtUnits() {
        return lenghtUnits;
    }

    public void setLenghtUnits(String lenghtUnits) {
        this.lenghtUnits = lenghtUnits;
    }

    public String getWeightUnits() {
        return weightUnits;
    }

    public void setWeightUnits(String weightUnits) {
        this.weightUnits = weightUnits;
    }

    public int getReminderFlag() {
        return reminderFlag;
    }

    public void setReminderFlag(int reminderFlag) {
        this.reminderFlag = reminderFlag;
    }

    public Double getDueDate() {
        return dueDate;
    }

    /**
     * Widens the long to double. Values up to 2^53 convert exactly, so setDueDate(86400L) makes
     * getDueDate return 86400.0, while larger values may lose their lowest digits.
     */
    public void setDueDate(long dueDate) {
        this.dueDate = (double) dueDate;
    }

    public String getDueDateSource() {
        return dueDateSource;
    }

    public void setDueDateSource(String dueDateSource) {
        this.dueDateSource = dueDateSource;
    }

    public long getPrevDueDate() {
        return prevDueDate;
    }

    public void setPrevDueDate(long prevDueDate) {
        this.prevDueDate = prevDueDate;
    }

    public Double getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Double birthDate) {
        this.birthDate = birthDate;
    }

    public int getPregnancyLoss() {
        return pregnancyLoss;
    }

    public void setPregnancyLoss(int pregnancyLoss) {
        this.pregnancyLoss = pregnancyLoss;
    }

    public byte[] getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(byte[] profileImage) {
        this.profileImage = profileImage;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getIsFirstChild() {
        return isFirstChild;
    }

    public void setIsFirstChild(String isFirstChild) {
        this.isFirstChild = isFirstChild;
    }

    public String getAreYouPregnant() {
        return areYouPregnant;
    }

    public void setAreYouPregnant(String areYouPregnant) {
        this.areYouPregnant = areYouPregnant;
    }
}
