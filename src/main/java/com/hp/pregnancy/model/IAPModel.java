package com.hp.pregnancy.model;

/**
 * Model for IAP detail: one user review shown on the upgrade screens.
 *
 */
public class IAPModel {
    private String userName;
    private String userReview;

    public IAPModel(String userName, String userReview) {
        this.userName = userName;
        this.userReview = userReview;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserReview() {
        return userReview;
    }
}
