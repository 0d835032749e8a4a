/*
 * Mutable model of the login options a layout shows: flags for the email, Google, Facebook,
 * forgot-password and Philips choices, plus title, subtitle, button, footer and error texts.
 * Forgot password starts hidden and the error text starts empty; the other fields keep Java
 * defaults until set.
 */
package com.hp.pregnancy.lite.onboarding;

public class LoginType {
    public boolean showEmail;
    public boolean showGoogle;
    public boolean showForgotPassword = false;
    public String errorMessage = "";
    public boolean showPhilips;
    public String footerText;
    public String subtitle;
    public String title;
    public String buttonText;
    public boolean showFacebook;

    public void setShowEmail(boolean showEmail) {
        this.showEmail = showEmail;
    }

    public void setShowGoogle(boolean showGoogle) {
        this.showGoogle = showGoogle;
    }

    public void setShowForgotPassword(boolean showForgotPassword) {
        this.showForgotPassword = showForgotPassword;
    }

    public void setShowPhilips(boolean showPhilips) {
        this.showPhilips = showPhilips;
    }
}
