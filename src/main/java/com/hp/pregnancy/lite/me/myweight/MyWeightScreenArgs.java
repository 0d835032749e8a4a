/*
 * Holds the navigation arguments for the weight screen in a raw HashMap under the single key
 * "weightScreenArguments". fromBundle is the entry point: it reads that key from a Bundle and
 * fails if the key is absent. getWeightScreenArguments casts the value back out, and equals,
 * hashCode and toString all go through that getter. Builder starts either from an existing
 * instance's map or from one value.
 */
package com.hp.pregnancy.lite.me.myweight;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.hp.pregnancy.util.navigation.arguments.MyWeightScreenArguments;

import java.io.Serializable;
import java.util.HashMap;

public class MyWeightScreenArgs implements NavArgs {
  /**
   * Every accessor reads this shared map, and the only key ever put into it is
   * "weightScreenArguments", whose value may be null.
   */
  public final HashMap values = new HashMap();

  private MyWeightScreenArgs() {
  }

  private MyWeightScreenArgs(HashMap argumentsMap) {
    this.values.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MyWeightScreenArgs fromBundle(@NonNull Bundle bundle) {
    MyWeightScreenArgs __result = new MyWeightScreenArgs();
    // The class loader is set before any value is read, so the stored argument object can be
    // rebuilt from its parcelled or serialized form.
    bundle.setClassLoader(MyWeightScreenArgs.class.getClassLoader());
    if (bundle.containsKey("weightScreenArguments")) {
      // The check is on the declared type, not on the stored value, so it gives the same answer on
      // every call; a stored null passes through the cast as null.
      if (Parcelable.class.isAssignableFrom(MyWeightScreenArguments.class) || Serializable.class.isAssignableFrom(MyWeightScreenArguments.class)) {
        MyWeightScreenArguments weightScreenArguments = (MyWeightScreenArguments) bundle.get("weightScreenArguments");
        __result.values.put("weightScreenArguments", weightScreenArguments);
      } else {
        throw new UnsupportedOperationException(MyWeightScreenArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is an error because this argument has no default to fall back on.
      throw new IllegalArgumentException("Required argument \"weightScreenArguments\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public MyWeightScreenArguments getWeightScreenArguments() {
    return (MyWeightScreenArguments) values.get("weightScreenArguments");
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
    MyWeightScreenArgs that = (MyWeightScreenArgs) object;
    // Key presence is compared first, so an instance holding an explicit null differs from one
    // that has no entry at all.
    if (values.containsKey("weightScreenArguments") != that.values.containsKey("weightScreenArguments")) {
      return false;
    }
    if (getWeightScreenArguments() != null ? !getWeightScreenArguments().equals(that.getWeightScreenArguments()) : that.getWeightScreenArguments() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, a null argument hashes to 31 and any other argument to 31 plus its own
    // hash.
    result = 31 * result + (getWeightScreenArguments() != null ? getWeightScreenArguments().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "MyWeightScreenArgs{"
        + "weightScreenArguments=" + getWeightScreenArguments()
        + "}";
  }

  public static final class Builder {
    public final HashMap values = new HashMap();

    /**
     * Copies the entries of original, so the two maps are separate from then on, though the
     * argument object itself is shared.
     */
    public Builder(@NonNull MyWeightScreenArgs original) {
      this.values.putAll(original.values);
    }

    @SuppressWarnings("unchecked")
    public Builder(@Nullable MyWeightScreenArguments weightScreenArguments) {
      // A null argument is stored as an explicit entry, not left out.
      this.values.put("weightScreenArguments", weightScreenArguments);
    }
  }
}
