/*
 * Holds the navigation arguments for the add-appointment screen in a raw HashMap keyed by argument
 * name. fromBundle reads four keys from a Bundle, puts a default in place of any key that is
 * absent, and stores each value under the same key, so every instance it returns holds all four
 * keys. The typed getters cast the stored values back, and equals, hashCode and toString are built
 * on those getters.
 */
package com.hp.pregnancy.lite.me.appointment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.hp.pregnancy.model.MyAppointment;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class AddAppointmentScreenArgs implements NavArgs {

  /**
   * Values are stored boxed, and the boolean and long getters unbox them, which depends on
   * fromBundle having put every key.
   */
  public final HashMap arguments = new HashMap();

  private AddAppointmentScreenArgs() {

  }

  @SuppressWarnings("CopyConstructorMissesField")
  private AddAppointmentScreenArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AddAppointmentScreenArgs fromBundle(@NonNull Bundle bundle) {
    AddAppointmentScreenArgs __result = new AddAppointmentScreenArgs();
    // The class loader is set before any read so that a Parcelable MyAppointment in the bundle can
    // be unmarshalled with this class's loader.
    bundle.setClassLoader(AddAppointmentScreenArgs.class.getClassLoader());
    if (bundle.containsKey("appointmentViewType")) {
      String appointmentViewType;
      appointmentViewType = bundle.getString("appointmentViewType");
      // A key that is present but maps to null is rejected, while an absent key falls back to the
      // default "Calendar".
      if (appointmentViewType == null) {
        throw new IllegalArgumentException("Argument \"appointmentViewType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("appointmentViewType", appointmentViewType);
    } else {
      __result.arguments.put("appointmentViewType", "Calendar");
    }
    // Absent keys default to false here and to 0L for the date. A bundle with none of the four
    // keys therefore yields a non-edit "Calendar" view with date 0 and no selected appointment.
    if (bundle.containsKey("isEditAppointment")) {
      boolean isEditAppointment;
      isEditAppointment = bundle.getBoolean("isEditAppointment");
      __result.arguments.put("isEditAppointment", isEditAppointment);
    } else {
      __result.arguments.put("isEditAppointment", false);
    }
    if (bundle.containsKey("appointmentDate")) {
      long appointmentDate;
      appointmentDate = bundle.getLong("appointmentDate");
      __result.arguments.put("appointmentDate", appointmentDate);
    } else {
      __result.arguments.put("appointmentDate", 0L);
    }
    if (bundle.containsKey("selectedAppointment")) {
      MyAppointment selectedAppointment;
      // If MyAppointment is neither Parcelable nor Serializable, UnsupportedOperationException is
      // thrown. Otherwise the raw value is cast, so a value of another type under this key fails
      // with ClassCastException.
      if (Parcelable.class.isAssignableFrom(MyAppointment.class) || Serializable.class.isAssignableFrom(MyAppointment.class)) {
        selectedAppointment = (MyAppointment) bundle.get("selectedAppointment");
      } else {
        throw new UnsupportedOperationException(MyAppointment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("selectedAppointment", selectedAppointment);
    } else {
      // A missing appointment is stored as an explicit null, so containsKey still reports the key.
      __result.arguments.put("selectedAppointment", null);
    }
    return __result;
  }

  public long getAppointmentDate() {
    return (long) arguments.get("appointmentDate");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAppointmentViewType() {
    return (String) arguments.get("appointmentViewType");
  }

  public boolean isEditAppointment() {
    return (boolean) arguments.get("isEditAppointment");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public MyAppointment getSelectedAppointment() {
    return (MyAppointment) arguments.get("selectedAppointment");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
    return false;
  }
    AddAppointmentScreenArgs that = (AddAppointmentScreenArgs) object;
    // Key presence is compared before each value, so two instances are unequal when only one holds
    // a key, even if both getters would return null.
    if (arguments.containsKey("appointmentViewType") != that.arguments.containsKey("appointmentViewType")) {
      return false;
    }
    if (getAppointmentViewType() != null ? !getAppointmentViewType().equals(that.getAppointmentViewType()) : that.getAppointmentViewType() != null) {
      return false;
    }
    if (arguments.containsKey("isEditAppointment") != that.arguments.containsKey("isEditAppointment")) {
      return false;
    }
    if (isEditAppointment() != that.isEditAppointment()) {
      return false;
    }
    if (arguments.containsKey("appointmentDate") != that.arguments.containsKey("appointmentDate")) {
      return false;
    }
    if (getAppointmentDate() != that.getAppointmentDate()) {
      return false;
    }
    if (arguments.containsKey("selectedAppointment") != that.arguments.containsKey("selectedAppointment")) {
      return false;
    }
    if (getSelectedAppointment() != null ? !getSelectedAppointment().equals(that.getSelectedAppointment()) : that.getSelectedAppointment() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getAppointmentViewType() != null ? getAppointmentViewType().hashCode() : 0);
    result = 31 * result + (isEditAppointment() ? 1 : 0);
    // The long date is folded to an int by XORing its high and low halves, as Long.hashCode does.
    // For 0x100000002 the halves are 1 and 2, giving 3.
    result = 31 * result + (int) (getAppointmentDate() ^ (getAppointmentDate() >>> 32));
    result = 31 * result + (getSelectedAppointment() != null ? getSelectedAppointment().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddAppointmentScreenArgs{"
        + "appointmentViewType=" + getAppointmentViewType()
        + ", isEditAppointment=" + isEditAppointment()
        + ", appointmentDate=" + getAppointmentDate()
        + ", selectedAppointment=" + getSelectedAppointment()
        + "}";
  }

  public static final class Builder {

    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AddAppointmentScreenArgs original) {
      // Entries are copied into the builder's own map, so later changes to that map leave the
      // original arguments unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

  }
}
