/*
 * Describes the navigation action from the baby-name base screen to the country-specific name
 * screen together with its four string arguments. The static factory returns an action with an
 * empty map, and chained setters store selectedCountry, toolbarTitle, babySex and ordering, each
 * throwing IllegalArgumentException on null. getArguments turns the map into a Bundle, filling in
 * an empty string for any argument never set, and getActionId names the destination by its
 * navigation resource id. equals and hashCode cover the four arguments and the action id.
 */
package com.hp.pregnancy.lite.more.babynames;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;

import java.util.HashMap;

/**
 * Only static members are used; the private constructor keeps the class from being instantiated.
 */
public class BabyNameBaseScreenDirections {

    public static class ActionBabyNameBaseScreenToCountrySpecificNameScreen implements NavDirections {

        /**
         * Holds only the arguments whose setters were called; unset keys are absent, not mapped to
         * empty strings.
         */
        public final HashMap values;

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so changes to it do not touch the action's map.
            Bundle bundle = new Bundle();
            if (this.values.containsKey("selectedCountry")) {
                bundle.putString("selectedCountry", (String) this.values.get("selectedCountry"));
            } else {
                // An unset argument is sent as an empty string, so the receiving screen always
                // finds all four keys.
                bundle.putString("selectedCountry", "");
            }
            if (this.values.containsKey("toolbarTitle")) {
                bundle.putString("toolbarTitle", (String) this.values.get("toolbarTitle"));
            } else {
                bundle.putString("toolbarTitle", "");
            }
            if (this.values.containsKey("babySex")) {
                bundle.putString("babySex", (String) this.values.get("babySex"));
            } else {
                bundle.putString("babySex", "");
            }
            if (this.values.containsKey("ordering")) {
                bundle.putString("ordering", (String) this.values.get("ordering"));
            } else {
                bundle.putString("ordering", "");
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_babyNameBaseScreen_to_countrySpecificNameScreen;
        }

        /**
         * Returns null when setSelectedCountry was never called, even though getArguments sends an
         * empty string in that case; the other three getters behave the same way.
         */
        public String getSelectedCountry() {
            return (String) this.values.get("selectedCountry");
        }

        public String getToolbarTitle() {
            return (String) this.values.get("toolbarTitle");
        }

        public String getBabySex() {
            return (String) this.values.get("babySex");
        }

        public String getOrdering() {
            return (String) this.values.get("ordering");
        }

        @SuppressWarnings("unchecked")
        public ActionBabyNameBaseScreenToCountrySpecificNameScreen setSelectedCountry(String str) {
            // Returning this allows chained calls such as setSelectedCountry(x).setOrdering(y); a
            // null argument throws before anything is stored.
            if (str != null) {
                this.values.put("selectedCountry", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"selectedCountry\" is marked as non-null but was passed a null value.");
        }

        @SuppressWarnings("unchecked")
        public ActionBabyNameBaseScreenToCountrySpecificNameScreen setToolbarTitle(String str) {
            if (str != null) {
                this.values.put("toolbarTitle", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
        }

        @SuppressWarnings("unchecked")
        public ActionBabyNameBaseScreenToCountrySpecificNameScreen setBabySex(String str) {
            if (str != null) {
                this.values.put("babySex", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"babySex\" is marked as non-null but was passed a null value.");
        }

        @SuppressWarnings("unchecked")
        public ActionBabyNameBaseScreenToCountrySpecificNameScreen setOrdering(String str) {
            if (str != null) {
                this.values.put("ordering", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"ordering\" is marked as non-null but was passed a null value.");
        }

        @SuppressWarnings("unchecked")
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ActionBabyNameBaseScreenToCountrySpecificNameScreen actionBabyNameBaseScreenToCountrySpecificNameScreen = (ActionBabyNameBaseScreenToCountrySpecificNameScreen) obj;
                // Key presence is compared before values, so an unset argument and one set to the
                // empty string make two actions unequal even though both produce the same Bundle.
                if (this.values.containsKey("selectedCountry") != actionBabyNameBaseScreenToCountrySpecificNameScreen.values.containsKey("selectedCountry")) {
                    return false;
                }
                if (getSelectedCountry() == null ? actionBabyNameBaseScreenToCountrySpecificNameScreen.getSelectedCountry() != null : !getSelectedCountry().equals(actionBabyNameBaseScreenToCountrySpecificNameScreen.getSelectedCountry())) {
                    return false;
                }
                if (this.values.containsKey("toolbarTitle") != actionBabyNameBaseScreenToCountrySpecificNameScreen.values.containsKey("toolbarTitle")) {
                    return false;
                }
                if (getToolbarTitle() == null ? actionBabyNameBaseScreenToCountrySpecificNameScreen.getToolbarTitle() != null : !getToolbarTitle().equals(actionBabyNameBaseScreenToCountrySpecificNameScreen.getToolbarTitle())) {
                    return false;
                }
                if (this.values.containsKey("babySex") != actionBabyNameBaseScreenToCountrySpecificNameScreen.values.containsKey("babySex")) {
                    return false;
                }
                if (getBabySex() == null ? actionBabyNameBaseScreenToCountrySpecificNameScreen.getBabySex() != null : !getBabySex().equals(actionBabyNameBaseScreenToCountrySpecificNameScreen.getBabySex())) {
                    return false;
                }
                if (this.values.containsKey("ordering") != actionBabyNameBaseScreenToCountrySpecificNameScreen.values.containsKey("ordering")) {
                    return false;
                }
                if (getOrdering() == null ? actionBabyNameBaseScreenToCountrySpecificNameScreen.getOrdering() == null : getOrdering().equals(actionBabyNameBaseScreenToCountrySpecificNameScreen.getOrdering())) {
                    // Reached only when all four arguments match; the action id is compared last.
                    return getActionId() == actionBabyNameBaseScreenToCountrySpecificNameScreen.getActionId();
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            int countryHash;
            int titleHash;
            int sexHash;
            int orderingHash = 0;
            // Each argument that was never set contributes 0.
            if (getSelectedCountry() != null) {
                countryHash = getSelectedCountry().hashCode();
            } else {
                countryHash = 0;
            }
            // Each step adds the next argument's hash and then multiplies by 31, and the action id
            // is added at the very end. Example with nothing set: (0 + 31) * 31 = 961, then 29791,
            // then 923521, and finally 28629151 plus the action id.
            int withCountry = (countryHash + 31) * 31;
            if (getToolbarTitle() != null) {
                titleHash = getToolbarTitle().hashCode();
            } else {
                titleHash = 0;
            }
            int withTitle = (withCountry + titleHash) * 31;
            if (getBabySex() != null) {
                sexHash = getBabySex().hashCode();
            } else {
                sexHash = 0;
            }
            int withSex = (withTitle + sexHash) * 31;
            if (getOrdering() != null) {
                orderingHash = getOrdering().hashCode();
            }
            return ((withSex + orderingHash) * 31) + getActionId();
        }

        public String toString() {
            return "ActionBabyNameBaseScreenToCountrySpecificNameScreen(actionId=" + getActionId() + "){selectedCountry=" + getSelectedCountry() + ", toolbarTitle=" + getToolbarTitle() + ", babySex=" + getBabySex() + ", ordering=" + getOrdering() + "}";
        }

        /**
         * Private, so instances come only from the static factory in the enclosing class.
         */
        private ActionBabyNameBaseScreenToCountrySpecificNameScreen() {
            this.values = new HashMap();
        }
    }

    private BabyNameBaseScreenDirections() {
    }

    /**
     * Each call returns a fresh action with no arguments set; callers fill them in through the
     * setters.
     */
    public static ActionBabyNameBaseScreenToCountrySpecificNameScreen actionBabyNameBaseScreenToCountrySpecificNameScreen() {
        return new ActionBabyNameBaseScreenToCountrySpecificNameScreen();
    }
}
