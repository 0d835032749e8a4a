package com.hp.pregnancy.model;

/**
 * A saved phone number (name, profession, number); key is its row id in the phone table, as text.
 */
public class Phone {
    private String key = "";
    private String name;
    private String profession;
    private String number;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
