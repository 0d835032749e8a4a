/*
 * Describes the navigation action from the weekly images screen to the upgrade destination as a
 * NavDirections object. Its map holds optional "CallingActivity" and "IapSource" strings, which
 * getArguments writes into a bundle. equals, hashCode and toString combine those two values with
 * the action id.
 */
package com.hp.pregnancy.lite.baby.images;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;

import java.util.HashMap;

public class WeeklyImagesContainerScreenDirections {
    /**
     * Private constructor: the class only groups the nested action type and is never instantiated.
     */
    private WeeklyImagesContainerScreenDirections() {
    }

    public static class ActionNavigationWeeklyImagesToUpgrade implements NavDirections {
        /**
         * Optional argument values keyed "CallingActivity" and "IapSource"; either may be absent.
         */
        public final HashMap values;

        private ActionNavigationWeeklyImagesToUpgrade() {
            this.values = new HashMap();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.values.containsKey("CallingActivity")) {
                bundle.putString("CallingActivity", (String)this.values.get("CallingActivity"));
            } else {
                bundle.putString("CallingActivity", "");
            }

            if (this.values.containsKey("IapSource")) {
                bundle.putString("IapSource", (String)this.values.get("IapSource"));
            } else {
                bundle.putString("IapSource", "");
            }

            return bundle;
        }

        @Override
        public int getActionId() {
            // The navigation graph id that the navigation controller uses to look up this action.
            return R.id.action_navigation_weekly_images_to_upgrade;
        }

        public String getCallingActivity() {
            // Returns null when the key was never set, while getArguments puts "" in that case.
            return (String)this.values.get("CallingActivity");
        }

        public String getIapSource() {
            return (String)this.values.get("IapSource");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                WeeklyImagesContainerScreenDirections.ActionNavigationWeeklyImagesToUpgrade other = (WeeklyImagesContainerScreenDirections.ActionNavigationWeeklyImagesToUpgrade)object;
                // Equality requires the same key presence, equal values (null counts as equal only
                // to null), and the same action id.
                if (this.values.containsKey("CallingActivity") != other.values.containsKey("CallingActivity")) {
                    return false;
                } else {
                    if (this.getCallingActivity() != null) {
                        if (!this.getCallingActivity().equals(other.getCallingActivity())) {
                            return false;
                        }
                    } else if (other.getCallingActivity() != null) {
                        return false;
                    }

                    if (this.values.containsKey("IapSource") != other.values.containsKey("IapSource")) {
                        return false;
                    } else {
                        if (this.getIapSource() != null) {
                            if (!this.getIapSource().equals(other.getIapSource())) {
                                return false;
                            }
                        } else if (other.getIapSource() != null) {
                            return false;
                        }

                        return this.getActionId() == other.getActionId();
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = this.getCallingActivity() != null ? this.getCallingActivity().hashCode() : 0;
            // Example: with both values null the sum is ((0 + 31) * 31 + 0) * 31 = 29791, and the
            // action id is added to that.
            result = ((result + 31) * 31 + (this.getIapSource() != null ? this.getIapSource().hashCode() : 0)) * 31;
            return result + this.getActionId();
        }

        @Override
        public String toString() {
            return "ActionNavigationWeeklyImagesToUpgrade(actionId=" + this.getActionId() + "){CallingActivity=" + this.getCallingActivity() + ", IapSource=" + this.getIapSource() + "}";
        }
    }
}
