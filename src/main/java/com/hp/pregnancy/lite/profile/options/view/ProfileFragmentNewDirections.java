/*
 * Builds the navigation requests that the profile screen passes to the AndroidX Navigation
 * component. Each static factory returns a NavDirections that pairs an R.id action with a Bundle
 * of arguments. Actions without arguments use ActionOnlyNavDirections. The nested classes keep
 * their arguments in a raw HashMap, filled by the constructor and by chained setters, and turn it
 * into a Bundle only when getArguments is called. Equality, hashing and toString also read that
 * same map, so two requests for one action built with the same values are equal.
 */
package com.hp.pregnancy.lite.profile.options.view;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;

import java.util.HashMap;

/**
 * Holds only static factories; the private constructor stops anyone from creating an instance of
 * the holder itself.
 */
public class ProfileFragmentNewDirections {
    private ProfileFragmentNewDirections() {
    }

    /**
     * The null check happens in the action's constructor, so a null adType throws
     * IllegalArgumentException here, when the request is built, not later during navigation.
     */
    @NonNull
    public static ActionProfileFragmentToCoRegExpandedFragmentPregnancy actionToCoRegExpandedFragmentPregnancy(
            @NonNull String adType
    ) {
        return new ActionProfileFragmentToCoRegExpandedFragmentPregnancy(adType);
    }

    /**
     * heading and url are stored as given, and url may be null; analyticsScreenKey must not be
     * null. The two flags are not parameters: chain setIsFromProfile or setIsFromMore on the
     * result, otherwise the Bundle carries false for both.
     */
    @NonNull
    public static ActionProfileFragmentToWebScreenActivity actionToWebScreenActivity(int heading,
                                                                                     @Nullable String url,
                                                                                     @NonNull String analyticsScreenKey
    ) {
        return new ActionProfileFragmentToWebScreenActivity(heading, url, analyticsScreenKey);
    }

    /**
     * Takes the same parameters as actionToWebScreenActivity but uses a different action id. Its
     * IsFromProfile and IsFromMore arguments are Strings, not booleans.
     */
    @NonNull
    public static ActionProfileFragmentToAboutUsWebScreenActivity actionToAboutUsWebScreenActivity(
            int heading, @Nullable String url, @NonNull String analyticsScreenKey
    ) {
        return new ActionProfileFragmentToAboutUsWebScreenActivity(heading, url,
                analyticsScreenKey);
    }

    /**
     * Starts with an empty argument map. The Bundle gets an empty subsection string unless
     * setSubsection is chained on the result.
     */
    @NonNull
    public static ActionProfileFragmentToEmailPreferenceFragment actionToEmailPreferenceFragment() {
        return new ActionProfileFragmentToEmailPreferenceFragment();
    }

    /**
     * Starts with an empty argument map. The Bundle gets an empty load_url string unless
     * setLoadUrl is chained on the result.
     */
    @NonNull
    public static ActionProfileFragmentToCommunityProfileFragment actionToCommunityProfileFragment(
    ) {
        return new ActionProfileFragmentToCommunityProfileFragment();
    }

    /**
     * This action and the four below carry no arguments, so ActionOnlyNavDirections only wraps the
     * action id and returns an empty Bundle.
     */
    @NonNull
    public static NavDirections actionToDeleteDataAccountFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileFragment_to_deleteDataAccountFragment);
    }

    @NonNull
    public static NavDirections actionToPersonalisedConsentFragment() {
        return new ActionOnlyNavDirections(R.id.action_profileFragment_to_personalisedConsentFragment);
    }

    @NonNull
    public static NavDirections actionToCrmPopupNavGraph() {
        return new ActionOnlyNavDirections(R.id.action_profileFragment_to_crm_popup_nav_graph);
    }

    @NonNull
    public static NavDirections actionToSavedCouponListNavGraph() {
        return new ActionOnlyNavDirections(R.id.action_profileFragment_to_saved_coupon_list_nav_graph);
    }

    @NonNull
    public static NavDirections actionBackToTodayFeed() {
        return new ActionOnlyNavDirections(R.id.action_navigation_back_to_today_feed);
    }

    /**
     * Request for the co-registration screen, carrying a single String argument, adType, that the
     * constructor requires.
     */
    public static class ActionProfileFragmentToCoRegExpandedFragmentPregnancy implements NavDirections {
        /**
         * Maps each argument name to its value. The map is raw, so every read needs a cast. It is
         * public, so any code holding the object can change entries, and those changes reach
         * getArguments, equals and hashCode.
         */
        public final HashMap arguments = new HashMap();

        private ActionProfileFragmentToCoRegExpandedFragmentPregnancy(@NonNull String adType) {
            // @NonNull is not enforced at runtime, so this explicit check rejects a null passed
            // from Java before it can reach the map.
            if (adType == null) {
                throw new IllegalArgumentException("Argument \"adType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("adType", adType);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // For instances made by the factory the key is always present, because the constructor
            // puts adType unconditionally.
            if (arguments.containsKey("adType")) {
                String adType = (String) arguments.get("adType");
                __outBundle.putString("adType", adType);
            }
            return __outBundle;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_profileFragment_to_coRegExpandedFragmentPregnancy;
        }

        @NonNull
        public String getAdType() {
            return (String) arguments.get("adType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfileFragmentToCoRegExpandedFragmentPregnancy that = (ActionProfileFragmentToCoRegExpandedFragmentPregnancy) object;
            // Key presence is compared before values. A missing key and a key mapped to null both
            // read back as null, but they still make the two objects unequal.
            if (arguments.containsKey("adType") != that.arguments.containsKey("adType")) {
                return false;
            }
            if (getAdType() != null ? !getAdType().equals(that.getAdType()) : that.getAdType() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked example with adType null: result = 31 * 1 + 0 = 31, then 31 * 31 + actionId =
            // 961 + actionId.
            result = 31 * result + (getAdType() != null ? getAdType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionProfileFragmentToCoRegExpandedFragmentPregnancy(actionId=" + getActionId() + "){"
                    + "adType=" + getAdType()
                    + "}";
        }
    }

    /**
     * Request for the web screen. It carries a heading, an optional url, an analytics key and two
     * optional boolean flags.
     */
    public static class ActionProfileFragmentToWebScreenActivity implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionProfileFragmentToWebScreenActivity(int heading,
                                                         @Nullable String url,
                                                         @NonNull String analyticsScreenKey
        ) {
            // Heading and Url are always put, so both keys exist even when url is null. In that
            // case getArguments writes a null Url string into the Bundle.
            this.arguments.put("Heading", heading);
            this.arguments.put("Url", url);
            // The check runs after two entries have already been put. If it throws, the
            // half-filled object is never returned, so no caller sees the partial map.
            if (analyticsScreenKey == null) {
                throw new IllegalArgumentException("Argument \"AnalyticsScreenKey\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("AnalyticsScreenKey", analyticsScreenKey);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // A flag that was never set is written as false, so the Bundle always contains both
            // IsFromProfile and IsFromMore.
            if (arguments.containsKey("IsFromProfile")) {
                boolean isFromProfile = (boolean) arguments.get("IsFromProfile");
                __outBundle.putBoolean("IsFromProfile", isFromProfile);
            } else {
                __outBundle.putBoolean("IsFromProfile", false);
            }
            if (arguments.containsKey("IsFromMore")) {
                boolean isFromMore = (boolean) arguments.get("IsFromMore");
                __outBundle.putBoolean("IsFromMore", isFromMore);
            } else {
                __outBundle.putBoolean("IsFromMore", false);
            }
            if (arguments.containsKey("Heading")) {
                // The cast on the raw Object unboxes the Integer that the constructor boxed from
                // heading.
                int heading = (int) arguments.get("Heading");
                __outBundle.putInt("Heading", heading);
            }
            if (arguments.containsKey("Url")) {
                String url = (String) arguments.get("Url");
                __outBundle.putString("Url", url);
            }
            if (arguments.containsKey("AnalyticsScreenKey")) {
                String analyticsScreenKey = (String) arguments.get("AnalyticsScreenKey");
                __outBundle.putString("AnalyticsScreenKey", analyticsScreenKey);
            }
            return __outBundle;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_profileFragment_to_webScreenActivity;
        }

        public boolean isFromProfile() {
            // The containsKey guard avoids unboxing a missing entry. An unset flag therefore reads
            // as false, the same value getArguments writes for it.
            return arguments.containsKey("IsFromProfile") && (boolean) arguments.get("IsFromProfile");
        }

        @NonNull
        public ActionProfileFragmentToWebScreenActivity setIsFromProfile(boolean isFromProfile) {
            // Returns this so calls can be chained on the factory result, for example
            // actionToWebScreenActivity(h, u, k).setIsFromProfile(true).
            this.arguments.put("IsFromProfile", isFromProfile);
            return this;
        }

        public boolean isFromMore() {
            return arguments.containsKey("IsFromMore") && (boolean) arguments.get("IsFromMore");
        }

        @NonNull
        public ActionProfileFragmentToWebScreenActivity setIsFromMore(boolean isFromMore) {
            this.arguments.put("IsFromMore", isFromMore);
            return this;
        }

        /**
         * There is no presence check here. The constructor always stores Heading, so the unboxing
         * cast finds a value.
         */
        public int getHeading() {
            return (int) arguments.get("Heading");
        }

        @Nullable
        public String getUrl() {
            return (String) arguments.get("Url");
        }

        @NonNull
        public String getAnalyticsScreenKey() {
            return (String) arguments.get("AnalyticsScreenKey");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfileFragmentToWebScreenActivity that = (ActionProfileFragmentToWebScreenActivity) object;
            // A flag set explicitly to false and a flag never set both read as false. This
            // presence check still makes the two instances unequal, even though their Bundles are
            // identical.
            if (arguments.containsKey("IsFromProfile") != that.arguments.containsKey("IsFromProfile")) {
                return false;
            }
            if (isFromProfile() != that.isFromProfile()) {
                return false;
            }
            if (arguments.containsKey("IsFromMore") != that.arguments.containsKey("IsFromMore")) {
                return false;
            }
            if (isFromMore() != that.isFromMore()) {
                return false;
            }
            if (arguments.containsKey("Heading") != that.arguments.containsKey("Heading")) {
                return false;
            }
            if (getHeading() != that.getHeading()) {
                return false;
            }
            if (arguments.containsKey("Url") != that.arguments.containsKey("Url")) {
                return false;
            }
            if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                return false;
            }
            if (arguments.containsKey("AnalyticsScreenKey") != that.arguments.containsKey("AnalyticsScreenKey")) {
                return false;
            }
            if (getAnalyticsScreenKey() != null ? !getAnalyticsScreenKey().equals(that.getAnalyticsScreenKey()) : that.getAnalyticsScreenKey() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Booleans hash as 1 or 0, and key presence is not hashed. Instances that differ only
            // by an explicitly false flag therefore share a hash code, which the equals contract
            // allows.
            result = 31 * result + (isFromProfile() ? 1 : 0);
            result = 31 * result + (isFromMore() ? 1 : 0);
            result = 31 * result + getHeading();
            result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
            result = 31 * result + (getAnalyticsScreenKey() != null ? getAnalyticsScreenKey().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionProfileFragmentToWebScreenActivity(actionId=" + getActionId() + "){"
                    + "IsFromProfile=" + isFromProfile()
                    + ", IsFromMore=" + isFromMore()
                    + ", Heading=" + getHeading()
                    + ", Url=" + getUrl()
                    + ", AnalyticsScreenKey=" + getAnalyticsScreenKey()
                    + "}";
        }
    }

    /**
     * Request for the About Us web screen. It has the same arguments as the web-screen request,
     * except that the two flags are held as Strings.
     */
    public static class ActionProfileFragmentToAboutUsWebScreenActivity
            implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionProfileFragmentToAboutUsWebScreenActivity(int heading,
                                                                @Nullable String url,
                                                                @NonNull String analyticsScreenKey
        ) {
            this.arguments.put("Heading", heading);
            this.arguments.put("Url", url);
            if (analyticsScreenKey == null) {
                throw new IllegalArgumentException("Argument \"AnalyticsScreenKey\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("AnalyticsScreenKey", analyticsScreenKey);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // An unset flag is written as the text "false". A flag set to null through its setter
            // has its key present, so a null string is written instead.
            if (arguments.containsKey("IsFromProfile")) {
                String IsFromProfile = (String) arguments.get("IsFromProfile");
                __outBundle.putString("IsFromProfile", IsFromProfile);
            } else {
                __outBundle.putString("IsFromProfile", "false");
            }
            if (arguments.containsKey("IsFromMore")) {
                String IsFromMore = (String) arguments.get("IsFromMore");
                __outBundle.putString("IsFromMore", IsFromMore);
            } else {
                __outBundle.putString("IsFromMore", "false");
            }
            if (arguments.containsKey("Heading")) {
                int heading = (int) arguments.get("Heading");
                __outBundle.putInt("Heading", heading);
            }
            if (arguments.containsKey("Url")) {
                String url = (String) arguments.get("Url");
                __outBundle.putString("Url", url);
            }
            if (arguments.containsKey("AnalyticsScreenKey")) {
                String analyticsScreenKey = (String) arguments.get("AnalyticsScreenKey");
                __outBundle.putString("AnalyticsScreenKey", analyticsScreenKey);
            }
            return __outBundle;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_profileFragment_to_aboutUsWebScreenActivity;
        }

        /**
         * Returns null until setIsFromProfile is called, while getArguments sends "false" for that
         * same unset state.
         */
        @Nullable
        public String getIsFromProfile() {
            return (String) arguments.get("IsFromProfile");
        }

        @NonNull
        public ActionProfileFragmentToAboutUsWebScreenActivity setIsFromProfile(
                @Nullable String IsFromProfile
        ) {
            // A null value is stored as it is and counts as present. equals therefore treats it
            // differently from a flag left unset.
            this.arguments.put("IsFromProfile", IsFromProfile);
            return this;
        }

        @Nullable
        public String getIsFromMore() {
            return (String) arguments.get("IsFromMore");
        }

        @NonNull
        public ActionProfileFragmentToAboutUsWebScreenActivity setIsFromMore(
                @Nullable String IsFromMore
        ) {
            this.arguments.put("IsFromMore", IsFromMore);
            return this;
        }

        public int getHeading() {
            return (int) arguments.get("Heading");
        }

        @Nullable
        public String getUrl() {
            return (String) arguments.get("Url");
        }

        @NonNull
        public String getAnalyticsScreenKey() {
            return (String) arguments.get("AnalyticsScreenKey");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfileFragmentToAboutUsWebScreenActivity that = (ActionProfileFragmentToAboutUsWebScreenActivity) object;
            if (arguments.containsKey("IsFromProfile") != that.arguments.containsKey("IsFromProfile")) {
                return false;
            }
            // Flag values are compared as Strings, so "false" set explicitly equals only another
            // "false", never an unset flag.
            if (getIsFromProfile() != null ? !getIsFromProfile().equals(that.getIsFromProfile()) : that.getIsFromProfile() != null) {
                return false;
            }
            if (arguments.containsKey("IsFromMore") != that.arguments.containsKey("IsFromMore")) {
                return false;
            }
            if (getIsFromMore() != null ? !getIsFromMore().equals(that.getIsFromMore()) : that.getIsFromMore() != null) {
                return false;
            }
            if (arguments.containsKey("Heading") != that.arguments.containsKey("Heading")) {
                return false;
            }
            if (getHeading() != that.getHeading()) {
                return false;
            }
            if (arguments.containsKey("Url") != that.arguments.containsKey("Url")) {
                return false;
            }
            if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                return false;
            }
            if (arguments.containsKey("AnalyticsScreenKey") != that.arguments.containsKey("AnalyticsScreenKey")) {
                return false;
            }
            if (getAnalyticsScreenKey() != null ? !getAnalyticsScreenKey().equals(that.getAnalyticsScreenKey()) : that.getAnalyticsScreenKey() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Unset and null flags both contribute 0 here. The only way they differ is through
            // equals.
            result = 31 * result + (getIsFromProfile() != null ? getIsFromProfile().hashCode() : 0);
            result = 31 * result + (getIsFromMore() != null ? getIsFromMore().hashCode() : 0);
            result = 31 * result + getHeading();
            result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
            result = 31 * result + (getAnalyticsScreenKey() != null ? getAnalyticsScreenKey().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionProfileFragmentToAboutUsWebScreenActivity(actionId=" + getActionId() + "){"
                    + "IsFromProfile=" + getIsFromProfile()
                    + ", IsFromMore=" + getIsFromMore()
                    + ", Heading=" + getHeading()
                    + ", Url=" + getUrl()
                    + ", AnalyticsScreenKey=" + getAnalyticsScreenKey()
                    + "}";
        }
    }

    /**
     * Request for the email preference screen. Its single optional String argument, subsection, is
     * set through a chained setter.
     */
    public static class ActionProfileFragmentToEmailPreferenceFragment
            implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionProfileFragmentToEmailPreferenceFragment() {
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // An unset subsection is sent as an empty string, so the receiver always finds the
            // key.
            if (arguments.containsKey("subsection")) {
                String subsection = (String) arguments.get("subsection");
                __outBundle.putString("subsection", subsection);
            } else {
                __outBundle.putString("subsection", "");
            }
            return __outBundle;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_profileFragment_to_emailPreferenceFragment;
        }

        /**
         * Reads straight from the map, so it returns null until setSubsection is called. For that
         * same state, getArguments sends an empty string.
         */
        @NonNull
        public String getSubsection() {
            return (String) arguments.get("subsection");
        }

        @NonNull
        public ActionProfileFragmentToEmailPreferenceFragment setSubsection(@NonNull String subsection) {
            // Rejects null at call time, so the map never holds a null subsection.
            if (subsection == null) {
                throw new IllegalArgumentException("Argument \"subsection\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subsection", subsection);
            return this;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfileFragmentToEmailPreferenceFragment that = (ActionProfileFragmentToEmailPreferenceFragment) object;
            if (arguments.containsKey("subsection") != that.arguments.containsKey("subsection")) {
                return false;
            }
            if (getSubsection() != null ? !getSubsection().equals(that.getSubsection()) : that.getSubsection() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSubsection() != null ? getSubsection().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionProfileFragmentToEmailPreferenceFragment(actionId=" + getActionId() + "){"
                    + "subsection=" + getSubsection()
                    + "}";
        }
    }

    /**
     * Request for the community profile screen. Its single optional String argument, load_url, is
     * set through setLoadUrl.
     */
    public static class ActionProfileFragmentToCommunityProfileFragment
            implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionProfileFragmentToCommunityProfileFragment() {
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // An unset load_url is sent as an empty string.
            if (arguments.containsKey("load_url")) {
                String LoadUrl = (String) arguments.get("load_url");
                __outBundle.putString("load_url", LoadUrl);
            } else {
                __outBundle.putString("load_url", "");
            }
            return __outBundle;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_profileFragment_to_communityProfileFragment;
        }

        /**
         * Returns null until setLoadUrl is called, even though the Bundle default for that state
         * is an empty string.
         */
        @NonNull
        public String getLoadUrl() {
            return (String) arguments.get("load_url");
        }

        @NonNull
        public ActionProfileFragmentToCommunityProfileFragment setLoadUrl(@NonNull String LoadUrl) {
            if (LoadUrl == null) {
                throw new IllegalArgumentException("Argument \"load_url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("load_url", LoadUrl);
            return this;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfileFragmentToCommunityProfileFragment that = (ActionProfileFragmentToCommunityProfileFragment) object;
            if (arguments.containsKey("load_url") != that.arguments.containsKey("load_url")) {
                return false;
            }
            if (getLoadUrl() != null ? !getLoadUrl().equals(that.getLoadUrl()) : that.getLoadUrl() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With load_url unset, getLoadUrl is null and the result is 31 * 31 + actionId = 961 +
            // actionId.
            result = 31 * result + (getLoadUrl() != null ? getLoadUrl().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionProfileFragmentToCommunityProfileFragment(actionId=" + getActionId() + "){"
                    + "loadUrl=" + getLoadUrl()
                    + "}";
        }
    }

    /**
     * Handles load_url the same way as the community profile request but has no setter. Unless an
     * entry is put into arguments directly, getArguments sends an empty load_url and getLoadUrl
     * returns null.
     */
    public static class ActionProfileFragmentToCommunityFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionProfileFragmentToCommunityFragment() {
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("load_url")) {
                String LoadUrl = (String) arguments.get("load_url");
                __outBundle.putString("load_url", LoadUrl);
            } else {
                __outBundle.putString("load_url", "");
            }
            return __outBundle;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_profileFragment_to_communityFragment;
        }

        @NonNull
        public String getLoadUrl() {
            return (String) arguments.get("load_url");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfileFragmentToCommunityFragment that = (ActionProfileFragmentToCommunityFragment) object;
            if (arguments.containsKey("load_url") != that.arguments.containsKey("load_url")) {
                return false;
            }
            if (getLoadUrl() != null ? !getLoadUrl().equals(that.getLoadUrl()) : that.getLoadUrl() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getLoadUrl() != null ? getLoadUrl().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionProfileFragmentToCommunityFragment(actionId=" + getActionId() + "){"
                    + "loadUrl=" + getLoadUrl()
                    + "}";
        }
    }

    /**
     * Same load_url handling as the request above, but for the main_navigation action id. With no
     * setter, the map stays empty unless arguments is written directly.
     */
    public static class ActionProfileFragmentToMainNavigation implements NavDirections {
        public final HashMap arguments = new HashMap();

        private ActionProfileFragmentToMainNavigation() {
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("load_url")) {
                String LoadUrl = (String) arguments.get("load_url");
                __outBundle.putString("load_url", LoadUrl);
            } else {
                __outBundle.putString("load_url", "");
            }
            return __outBundle;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_profileFragment_to_main_navigation;
        }

        @NonNull
        public String getLoadUrl() {
            return (String) arguments.get("load_url");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProfileFragmentToMainNavigation that = (ActionProfileFragmentToMainNavigation) object;
            if (arguments.containsKey("load_url") != that.arguments.containsKey("load_url")) {
                return false;
            }
            if (getLoadUrl() != null ? !getLoadUrl().equals(that.getLoadUrl()) : that.getLoadUrl() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getLoadUrl() != null ? getLoadUrl().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionProfileFragmentToMainNavigation(actionId=" + getActionId() + "){"
                    + "loadUrl=" + getLoadUrl()
                    + "}";
        }
    }
}
