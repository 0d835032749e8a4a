/*
 * Builds the navigation action that opens the add-appointment screen from the appointment base
 * screen, carrying up to four optional arguments. A caller gets an action from the static factory
 * and chains setters that store boxed values in the arguments map. It then hands the action to the
 * navigation framework, which reads getActionId and getArguments. getArguments turns the map into
 * a Bundle and fills in defaults for missing keys, while the getters and equals read the map
 * directly. As a result, an argument left unset and one set to its default differ in equals but
 * give the same Bundle.
 */
package com.hp.pregnancy.lite.me.appointment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.MyAppointment;

import java.io.Serializable;
import java.util.HashMap;

public class AppointmentScreenDirections {
    private AppointmentScreenDirections() {
    }

    /**
     * Returns a fresh action with an empty argument map, so each call starts with every argument
     * unset.
     */
    public static ActionNavigationAppointmentBaseToAddAppointment actionNavigationAppointmentBaseToAddAppointment() {
        return new ActionNavigationAppointmentBaseToAddAppointment();
    }

    public static class ActionNavigationAppointmentBaseToAddAppointment implements NavDirections {
        /**
         * Keys are the argument names used in getArguments. The setters store String, Boolean,
         * Long and MyAppointment values, and getArguments casts them back, so a value of another
         * type put here directly fails there with ClassCastException.
         */
        public final HashMap arguments = new HashMap();

        private ActionNavigationAppointmentBaseToAddAppointment() {
        }

        public ActionNavigationAppointmentBaseToAddAppointment setAppointmentViewType(String appointmentViewType) {
            // Null is rejected, so a stored appointmentViewType is never null and getArguments
            // never writes a null string.
            if (appointmentViewType == null) {
                throw new IllegalArgumentException("Argument \"appointmentViewType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("appointmentViewType", appointmentViewType);
            return this;
        }

        public ActionNavigationAppointmentBaseToAddAppointment setEditAppointment(boolean isEditAppointment) {
            // The primitive is boxed to Boolean, the type that getArguments and isEditAppointment
            // cast back to.
            this.arguments.put("isEditAppointment", isEditAppointment);
            return this;
        }

        public ActionNavigationAppointmentBaseToAddAppointment setAppointmentDate(long appointmentDate) {
            // Boxed to Long, which the casts in getArguments and getAppointmentDate expect.
            this.arguments.put("appointmentDate", appointmentDate);
            return this;
        }

        public ActionNavigationAppointmentBaseToAddAppointment setSelectedAppointment(MyAppointment selectedAppointment) {
            // Null is accepted and stored, which still marks the key as present; getArguments then
            // takes its Parcelable branch because the null check there short-circuits the type
            // test.
            this.arguments.put("selectedAppointment", selectedAppointment);
            return this;
        }

        // Arguments that were never set get their default values.
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("appointmentViewType")) {
                __result.putString("appointmentViewType", (String) this.arguments.get("appointmentViewType"));
            } else {
                // An unset view type becomes "Calendar" in the bundle, while
                // getAppointmentViewType returns null in that same case.
                __result.putString("appointmentViewType", "Calendar");
            }
            if (this.arguments.containsKey("isEditAppointment")) {
                __result.putBoolean("isEditAppointment", (Boolean) this.arguments.get("isEditAppointment"));
            } else {
                __result.putBoolean("isEditAppointment", false);
            }
            if (this.arguments.containsKey("appointmentDate")) {
                __result.putLong("appointmentDate", (Long) this.arguments.get("appointmentDate"));
            } else {
                __result.putLong("appointmentDate", 0L);
            }
            if (this.arguments.containsKey("selectedAppointment")) {
                MyAppointment selectedAppointment = (MyAppointment) this.arguments.get("selectedAppointment");
                // The type test is made on the class, not the instance, so the branch is fixed by
                // what MyAppointment implements; a null value always takes the first branch, since
                // null casts to any reference type.
                if (Parcelable.class.isAssignableFrom(MyAppointment.class) || selectedAppointment == null) {
                    __result.putParcelable("selectedAppointment", (Parcelable) Parcelable.class.cast(selectedAppointment));
                } else if (Serializable.class.isAssignableFrom(MyAppointment.class)) {
                    __result.putSerializable("selectedAppointment", (Serializable) Serializable.class.cast(selectedAppointment));
                } else {
                    throw new UnsupportedOperationException(MyAppointment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset appointment is written as a null entry, so the key is present in every
                // bundle this method returns.
                __result.putSerializable("selectedAppointment", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_navigation_appointment_base_to_add_appointment;
        }

        public String getAppointmentViewType() {
            // Returns null when the setter was never called; unlike the bundle, no default is
            // substituted.
            return (String) this.arguments.get("appointmentViewType");
        }

        /**
         * Returns false when setEditAppointment was never called, matching the default in
         * getArguments.
         */
        public boolean isEditAppointment() {
            return this.arguments.containsKey("isEditAppointment") && (Boolean) this.arguments.get("isEditAppointment");
        }

        /**
         * Returns 0 when setAppointmentDate was never called, matching the default in
         * getArguments.
         */
        public long getAppointmentDate() {
            return this.arguments.containsKey("appointmentDate") ? (Long) this.arguments.get("appointmentDate") : 0L;
        }

        public MyAppointment getSelectedAppointment() {
            // Returns null both when unset and when null was set explicitly; equals tells these
            // apart through containsKey.
            return (MyAppointment) this.arguments.get("selectedAppointment");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavigationAppointmentBaseToAddAppointment that = (ActionNavigationAppointmentBaseToAddAppointment) object;
            // Presence of each key is compared before its value, so an action with the view type
            // set and one without it are unequal even when both would produce the same bundle.
            if (this.arguments.containsKey("appointmentViewType") != that.arguments.containsKey("appointmentViewType")) {
                return false;
            }
            if (getAppointmentViewType() != null) {
                if (!getAppointmentViewType().equals(that.getAppointmentViewType())) {
                    return false;
                }
            } else if (that.getAppointmentViewType() != null) {
                return false;
            }
            if (this.arguments.containsKey("isEditAppointment") != that.arguments.containsKey("isEditAppointment")) {
                return false;
            }
            // Reached only when both sides have the key or both lack it; when both lack it the
            // getter returns the default.
            if (isEditAppointment() != that.isEditAppointment()) {
                return false;
            }
            if (this.arguments.containsKey("appointmentDate") != that.arguments.containsKey("appointmentDate")) {
                return false;
            }
            if (getAppointmentDate() != that.getAppointmentDate()) {
                return false;
            }
            if (this.arguments.containsKey("selectedAppointment") != that.arguments.containsKey("selectedAppointment")) {
                return false;
            }
            if (getSelectedAppointment() != null) {
                if (!getSelectedAppointment().equals(that.getSelectedAppointment())) {
                    return false;
                }
            } else if (that.getSelectedAppointment() != null) {
                return false;
            }
            // The id is a single resource constant, so this comparison holds for any two instances
            // of this class.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Each getter result is folded in with a multiplier of 31, and the long date is folded
            // to 32 bits by xor of its two halves. For a fresh action with nothing set, the
            // running value is 31, 961, 29791, 923521 and then 28629151 before the action id is
            // added. Unset and default-valued arguments hash alike, which stays consistent with
            // equals because equal actions always have equal getter results.
            return (31 * ((31 * ((31 * ((31 * ((getAppointmentViewType() != null ? getAppointmentViewType().hashCode() : 0) + 31)) + (isEditAppointment() ? 1 : 0))) + ((int) (getAppointmentDate() ^ (getAppointmentDate() >>> 32))))) + (getSelectedAppointment() != null ? getSelectedAppointment().hashCode() : 0))) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionNavigationAppointmentBaseToAddAppointment(actionId=" + getActionId() + "){appointmentViewType=" + getAppointmentViewType() + ", isEditAppointment=" + isEditAppointment() + ", appointmentDate=" + getAppointmentDate() + ", selectedAppointment=" + getSelectedAppointment() + "}";
        }
    }
}
