/*
 * Holds the navigation arguments for the email verification screen as a map with one required
 * String entry under the key "type". fromBundle reads and checks that entry from a Bundle, and
 * getType reads it back. equals, hashCode and toString look only at that entry. Builder starts a
 * fresh map either by copying the map of existing args or from a type string checked for null.
 */
package com.hp.pregnancy.lite.onboarding.emailverification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EmailVerificationFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key written anywhere here is "type", and getType
   * casts its value back to String.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private EmailVerificationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EmailVerificationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static EmailVerificationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EmailVerificationFragmentArgs __result = new EmailVerificationFragmentArgs();
    // Setting the class loader before any read lets the Bundle unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(EmailVerificationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      String type;
      type = bundle.getString("type");
      // A key that is present but holds null is rejected like a missing key, so args built by
      // fromBundle always carry a non-null type.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public String getType() {
    return (String) arguments.get("type");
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
    EmailVerificationFragmentArgs that = (EmailVerificationFragmentArgs) object;
    // Key presence is compared first, so args without a "type" entry and args whose "type" maps to
    // null are unequal, even though getType returns null for both.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier hash over the one argument. For example, a null type gives 31 * 1 + 0
    // = 31, and equal types give equal hashes, as equals needs.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EmailVerificationFragmentArgs{"
        + "type=" + getType()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EmailVerificationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Applies the same non-null rule and message as fromBundle to args assembled in code.
     */
    public Builder(@NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
        this.arguments.put("type", type);
    }
  }
}
