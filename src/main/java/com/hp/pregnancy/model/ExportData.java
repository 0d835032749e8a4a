/*
 * Describes for Gson the JSON shape of a user-data export. The root object holds one device-info
 * object, one profile object and ten lists, one per kind of record, each element being one of the
 * nested classes. A JSON key comes from @SerializedName where present and from the Java field name
 * otherwise. @Expose marks the fields Gson includes when it is built with
 * excludeFieldsWithoutExposeAnnotation. Getters and setters hold no logic, so a value missing from
 * the JSON stays null, or 0 or false for primitives.
 */
package com.hp.pregnancy.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ExportData {

    /**
     * Single objects, not lists: an export carries one device info block and one profile.
     */
    @SerializedName("deviceinfo")
    @Expose
    private Deviceinfo deviceinfo;
    @SerializedName("profile")
    @Expose
    private Profile profile;
    /**
     * The explicit null matches the default. A list stays null unless the JSON has the key or a
     * setter runs, so getters can return null and callers must check before iterating. With Gson's
     * default settings a null list is left out of the output.
     */
    @SerializedName("todo")
    @Expose
    private List<Todo> todo = null;
    @SerializedName("contractions")
    @Expose
    private List<Contraction> contractions = null;
    @SerializedName("weight")
    @Expose
    private List<Weight> weight = null;
    @SerializedName("birthplan")
    @Expose
    private List<Birthplan> birthplan = null;
    @SerializedName("shopping")
    @Expose
    private List<Shopping> shopping = null;
    @SerializedName("doctorvisit")
    @Expose
    private List<Doctorvisit> doctorvisit = null;
    @SerializedName("babyNames")
    @Expose
    private List<BabyNames> babyNames = null;
    /**
     * The Java name is plural but the JSON key stays "hospitalbag"; renaming the field keeps the
     * format, while editing the annotation changes it.
     */
    @SerializedName("hospitalbag")
    @Expose
    private List<Hospitalbag> hospitalbags = null;
    @SerializedName("kickcounters")
    @Expose
    private List<ExportData.Kickcounter> kickcounters = null;
    @SerializedName("mybelly")
    @Expose
    private List<ExportData.Mybelly> mybelly = null;

    public List<BabyNames> getBabyNames() {
        return babyNames;
    }

    public List<Birthplan> getBirthplan() {
        return birthplan;
    }

    public List<Contraction> getContractions() {
        return contractions;
    }

    public Deviceinfo getDeviceinfo() {
        return deviceinfo;
    }

    public List<Doctorvisit> getDoctorvisit() {
        return doctorvisit;
    }

    public List<Hospitalbag> getHospitalbags() {
        return hospitalbags;
    }

    public List<ExportData.Kickcounter> getKickcounters() {
        return kickcounters;
    }

    public List<ExportData.Mybelly> getMybelly() {
        return mybelly;
    }

    public Profile getProfile() {
        return profile;
    }

    public List<Shopping> getShopping() {
        return shopping;
    }

    public List<Todo> getTodo() {
        return todo;
    }

    public List<Weight> getWeight() {
        return weight;
    }

    /**
     * Each setter stores the list it is given, not a copy, so later changes the caller makes to
     * that list show up here and in anything serialized from it.
     */
    public void setBabyNames(List<BabyNames> babyNames) {
        this.babyNames = babyNames;
    }

    public void setBirthplan(List<Birthplan> birthplan) {
        this.birthplan = birthplan;
    }

    public void setContractions(List<Contraction> contractions) {
        this.contractions = contractions;
    }

    public void setDeviceinfo(Deviceinfo deviceinfo) {
        this.deviceinfo = deviceinfo;
    }

    public void setDoctorvisit(List<Doctorvisit> doctorvisit) {
        this.doctorvisit = doctorvisit;
    }

    public void setHospitalbags(List<Hospitalbag> hospitalbags) {
        this.hospitalbags = hospitalbags;
    }

    public void setKickcounters(List<ExportData.Kickcounter> kickcounters) {
        this.kickcounters = kickcounters;
    }

    public void setMybelly(List<ExportData.Mybelly> mybelly) {
        this.mybelly = mybelly;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setShopping(List<Shopping> shopping) {
        this.shopping = shopping;
    }

    public void setTodo(List<Todo> todo) {
        this.todo = todo;
    }

    public void setWeight(List<Weight> weight) {
        this.weight = weight;
    }

    /**
     * A non-static inner class, as is every nested class here: Java code must create it through an
     * existing ExportData, as exportData.new Birthplan(), and each instance refers to that outer
     * object.
     */
    @Keep
    public class Birthplan {

        /**
         * These two keys are the same as in Hospitalbag, so both lists share one element shape
         * while staying separate types.
         */
        @SerializedName("categoryString")
        @Expose
        private String categoryString;
        @SerializedName("detail")
        @Expose
        private String detail;

        public String getCategoryString() {
            return categoryString;
        }

        public String getDetail() {
            return detail;
        }

        public void setCategoryString(String categoryString) {
            this.categoryString = categoryString;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

    }
    @Keep
    public class BabyNames {

        private String genderString;
        private boolean isFav;
        private String name;

        public String getGenderString() {
            return genderString;
        }

        public String getName() {
            return name;
        }

        public boolean isFav() {
            return isFav;
        }

        public void setFav(boolean fav) {
            isFav = fav;
        }

        public void setGenderString(String genderString) {
            this.genderString = genderString;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
    @Keep
    public class Contraction {

        @SerializedName("durationStr")
        private String duration;
        @SerializedName("intervalStr")
        private String interval;
        @SerializedName("startTimeAndEndTime")
        private String startTime;

        public String getDuration() {
            return duration;
        }

        public String getInterval() {
            return interval;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
    /**
     * All three values are plain strings under keys equal to the field names; nothing here parses
     * or checks them.
     */
    @Keep
    public class Deviceinfo {

        @SerializedName("accountInfo")
        @Expose
        private String accountInfo;
        @SerializedName("deviceInfo")
        @Expose
        private String deviceInfo;
        @SerializedName("lastActive")
        @Expose
        private String lastActive;

        public String getAccountInfo() {
            return accountInfo;
        }

        public String getDeviceInfo() {
            return deviceInfo;
        }

        public String getLastActive() {
            return lastActive;
        }

        public void setAccountInfo(String accountInfo) {
            this.accountInfo = accountInfo;
        }

        public void setDeviceInfo(String deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        public void setLastActive(String lastActive) {
            this.lastActive = lastActive;
        }

    }
    /**
     * The readings are boxed Integers: a visit without a key leaves null, and assigning that
     * getter result to an int throws NullPointerException.
     */
    @Keep
    public class Doctorvisit {

        @SerializedName("bloodhigh")
        @Expose
        private Integer bloodhigh;
        @SerializedName("bloodlow")
        @Expose
        private Integer bloodlow;
        @SerializedName("contact")
        @Expose
        private String contact;
        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("heartrate")
        @Expose
        private Integer heartrate;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("note")
        @Expose
        private String note;
        @SerializedName("professionString")
        @Expose
        private String professionString;
        /**
         * Uses the same Mweight type as the weight log, so a visit's weight is an object of the
         * form {"weightString": ...}, not a number, and any change to Mweight changes both
         * formats.
         */
        @SerializedName("weight")
        @Expose
        private ExportData.Weight.Mweight weight;

        public Integer getBloodhigh() {
            return bloodhigh;
        }

        public Integer getBloodlow() {
            return bloodlow;
        }

        public String getContact() {
            return contact;
        }

        public String getDate() {
            return date;
        }

        public Integer getHeartrate() {
            return heartrate;
        }

        public String getName() {
            return name;
        }

        public String getNote() {
            return note;
        }

        public String getProfessionString() {
            return professionString;
        }

        public Weight.Mweight getWeight() {
            return weight;
        }

        public void setBloodhigh(Integer bloodhigh) {
            this.bloodhigh = bloodhigh;
        }

        public void setBloodlow(Integer bloodlow) {
            this.bloodlow = bloodlow;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setHeartrate(Integer heartrate) {
            this.heartrate = heartrate;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setProfessionString(String professionString) {
            this.professionString = professionString;
        }

        public void setWeight(ExportData.Weight.Mweight weight) {
            this.weight = weight;
        }

    }

    @Keep
    public class Hospitalbag {

        @SerializedName("categoryString")
        @Expose
        private String categoryString;
        @SerializedName("detail")
        @Expose
        private String detail;

        public String getCategoryString() {
            return categoryString;
        }

        public String getDetail() {
            return detail;
        }

        public void setCategoryString(String categoryString) {
            this.categoryString = categoryString;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

    }
    /**
     * Keys are date, kicks and succesful, spelled exactly as the fields, plus durationStr for
     * duration and timeStartStr for startTime; renaming any unannotated field changes its key.
     * kicks is a primitive int, so an entry without it reads as 0, the same as a count of zero.
     * succesful is held as a String, not a boolean.
     */
    @Keep
    public class Kickcounter {

        private String date;
        @SerializedName("durationStr")
        private String duration;
        private int kicks;
        @SerializedName("timeStartStr")
        private String startTime;
        private String succesful;

        public String getDate() {
            return date;
        }

        public String getDuration() {
            return duration;
        }

        public int getKicks() {
            return kicks;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getSuccesful() {
            return succesful;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setKicks(int kicks) {
            this.kicks = kicks;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setSuccesful(String succesful) {
            this.succesful = succesful;
        }

    }

    /**
     * Neither field has annotations, so the keys are month and photoFile; month is a primitive, so
     * an entry without it reads as month 0.
     */
    @Keep
    public class Mybelly {

        private int month;
        private String photoFile;

        public int getMonth() {
            return month;
        }

        public String getPhotoFile() {
            return photoFile;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setPhotoFile(String photoFile) {
            this.photoFile = photoFile;
        }

    }
    /**
     * accountInfo, dateOfBirth, lastBackupTime and photoFile carry no annotations. They still map
     * by field name under default Gson, but a Gson built with excludeFieldsWithoutExposeAnnotation
     * drops them while keeping the six exposed fields. Dates are kept as text.
     */
    @Keep
    public class Profile {

        private String accountInfo;
        private String dateOfBirth;
        @SerializedName("duedate")
        @Expose
        private String duedate;
        @SerializedName("genderString")
        @Expose
        private String genderString;
        private String lastBackupTime;
        @SerializedName("lastname")
        @Expose
        private String lastname;
        @SerializedName("locationString")
        @Expose
        private String locationString;
        @SerializedName("name")
        @Expose
        private String name;
        private String photoFile;
        @SerializedName("relationshipString")
        @Expose
        private String relationshipString;

        public String getAccountInfo() {
            return accountInfo;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public String getDuedate() {
            return duedate;
        }

        public String getGenderString() {
            return genderString;
        }

        public String getLastBackupTime() {
            return lastBackupTime;
        }

        public String getLastname() {
            return lastname;
        }

        public String getLocationString() {
            return locationString;
        }

        public String getName() {
            return name;
        }

        public String getPhotoFile() {
            return photoFile;
        }

        public String getRelationshipString() {
            return relationshipString;
        }

        public void setAccountInfo(String accountInfo) {
            this.accountInfo = accountInfo;
        }

        public void setDateOfBirth(String dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public void setDuedate(String duedate) {
            this.duedate = duedate;
        }

        public void setGenderString(String genderString) {
            this.genderString = genderString;
        }

        public void setLastBackupTime(String lastBackupTime) {
            this.lastBackupTime = lastBackupTime;
        }

        public void setLastname(String lastname) {
            this.lastname = lastname;
        }

        public void setLocationString(String locationString) {
            this.locationString = locationString;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhotoFile(String photoFile) {
            this.photoFile = photoFile;
        }

        public void setRelationshipString(String relationshipString) {
            this.relationshipString = relationshipString;
        }

    }

    @Keep
    public class Shopping {

        @SerializedName("categoryString")
        @Expose
        private String categoryString;
        @SerializedName("detail")
        @Expose
        private String detail;
        /**
         * Boxed Boolean with three states: true, false, or null when the key is missing, so code
         * such as if (item.getTobuy()) throws NullPointerException on an entry without it.
         */
        @SerializedName("tobuy")
        @Expose
        private Boolean tobuy;

        public String getCategoryString() {
            return categoryString;
        }

        public String getDetail() {
            return detail;
        }

        public Boolean getTobuy() {
            return tobuy;
        }

        public void setCategoryString(String categoryString) {
            this.categoryString = categoryString;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setTobuy(Boolean tobuy) {
            this.tobuy = tobuy;
        }

    }

    /**
     * complete is boxed like tobuy in Shopping: a missing key means null, and unboxing it throws
     * NullPointerException.
     */
    @Keep
    public class Todo {

        @SerializedName("complete")
        @Expose
        private Boolean complete;
        @SerializedName("detail")
        @Expose
        private String detail;

        public Boolean getComplete() {
            return complete;
        }

        public String getDetail() {
            return detail;
        }

        public void setComplete(Boolean complete) {
            this.complete = complete;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

    }

    @Keep
    public class Weight {

        @SerializedName("dateMonth")
        private String date;
        private Mweight weight;

        public String getDate() {
            return date;
        }

        public Mweight getWeight() {
            return weight;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setWeight(Mweight weight) {
            this.weight = weight;
        }

        /**
         * An inner class of an inner class: creating one needs a Weight instance, as weight.new
         * Mweight(). Its single string sits under weightString and is shared with Doctorvisit.
         */
        @Keep
        public class Mweight {

            @SerializedName("weightString")
            private String allWeight;

            public String getAllWeight() {
                return allWeight;
            }

            public void setAllWeight(String allWeight) {
                this.allWeight = allWeight;
            }
        }
    }
}
