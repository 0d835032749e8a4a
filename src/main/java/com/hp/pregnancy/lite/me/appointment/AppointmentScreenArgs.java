/*
 * Holds the two optional string navigation arguments for the appointment screen, the date to open
 * on and a subsection, in a map keyed by argument name. fromBundle fills both keys, using an empty
 * string when a key is absent, so the getters return a non-null value for objects it builds.
 * equals, hashCode and toString use only those two values.
 */
package com.hp.pregnancy.lite.me.appointment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AppointmentScreenArgs implements NavArgs {
    /**
     * Keys are "appointmentDate" and "subsection"; values are strings.
     */
    public final HashMap arguments = new HashMap();

    private AppointmentScreenArgs() {
    }

    @SuppressWarnings("unused")
    private AppointmentScreenArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static AppointmentScreenArgs fromBundle(@NonNull Bundle bundle) {
        AppointmentScreenArgs appointmentScreenArgs = new AppointmentScreenArgs();
        // Lets the bundle unparcel its contents with this class's loader before values are read.
        bundle.setClassLoader(AppointmentScreenArgs.class.getClassLoader());
        if (bundle.containsKey("appointmentDate")) {
            String string = bundle.getString("appointmentDate");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"appointmentDate\" is marked as non-null but was passed a null value.");
            }
            appointmentScreenArgs.arguments.put("appointmentDate", string);
        } else {
            appointmentScreenArgs.arguments.put("appointmentDate", "");
        }
        if (bundle.containsKey("subsection")) {
            String string2 = bundle.getString("subsection");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"subsection\" is marked as non-null but was passed a null value.");
            }
            appointmentScreenArgs.arguments.put("subsection", string2);
        } else {
            appointmentScreenArgs.arguments.put("subsection", "");
        }
        return appointmentScreenArgs;
    }

    public String getAppointmentDate() {
        return (String) this.arguments.get("appointmentDate");
    }

    public String getSubsection() {
        return (String) this.arguments.get("subsection");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AppointmentScreenArgs appointmentScreenArgs = (AppointmentScreenArgs) obj;
        // Two argument sets are equal only if both have or both lack each key and the values
        // match, with null matching null.
        if (this.arguments.containsKey("appointmentDate") != appointmentScreenArgs.arguments.containsKey("appointmentDate")) {
            return false;
        }
        if (getAppointmentDate() != null ? !getAppointmentDate().equals(appointmentScreenArgs.getAppointmentDate()) : appointmentScreenArgs.getAppointmentDate() != null) {
            return false;
        }
        if (this.arguments.containsKey("subsection") != appointmentScreenArgs.arguments.containsKey("subsection")) {
            return false;
        }
        return getSubsection() != null ? getSubsection().equals(appointmentScreenArgs.getSubsection()) : appointmentScreenArgs.getSubsection() == null;
    }

    @Override
    public int hashCode() {
        // Combines the two values with the usual 31 multiplier, counting null as 0.
        return (((1 * 31) + (getAppointmentDate() != null ? getAppointmentDate().hashCode() : 0)) * 31) + (getSubsection() != null ? getSubsection().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AppointmentScreenArgs{appointmentDate=" + getAppointmentDate() + ", subsection=" + getSubsection() + "}";
    }

    /**
     * Starts from a copy of an existing argument set's map, or from an empty map.
     */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unused")
        public Builder(@NonNull AppointmentScreenArgs appointmentScreenArgs) {
            this.arguments.putAll(appointmentScreenArgs.arguments);
        }

        public Builder() {
        }
    }

}
