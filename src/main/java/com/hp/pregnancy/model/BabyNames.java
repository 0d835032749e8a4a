/*
 * Holds two lists of baby names, male and female, set once in the constructor and read through
 * getters.
 */
package com.hp.pregnancy.model;

import java.util.List;

/**
 * Model for Baby names
 */
public class BabyNames {

    public List<String> maleNames;
    public List<String> femaleNames;

    /**
     * Stores the caller's list references as given, so later edits to those lists show through the
     * getters.
     */
    public BabyNames(List<String> maleNames, List<String> femaleNames) {
        super();
        this.maleNames = maleNames;
        this.femaleNames = femaleNames;
    }

    public List<String> getMaleNames() {
        return maleNames;
    }

    public List<String> getFemaleNames() {
        return femaleNames;
    }


}
