/*
 * Carries one integer navigation argument, the tab selection, in a raw map keyed by argument name.
 * fromBundle is the only public way to build an instance: it reads the int from a Bundle, or
 * stores 0 when the key is absent. getTabSelection, equals, hashCode and toString all read that
 * one map entry. Builder only copies an existing map into its own.
 */
package com.hp.pregnancy.lite.me.appointment.questions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QuestionsBaseScreenArgs implements NavArgs {
    /**
     * Maps argument names to boxed values; every instance made by fromBundle holds the
     * TAB_SELECTION key.
     */
    public final HashMap values;

    @SuppressWarnings("unchecked")
    private QuestionsBaseScreenArgs() {
        values = new HashMap();
    }

    @SuppressWarnings("unchecked")
    private QuestionsBaseScreenArgs(@NonNull HashMap argumentsMap) {
        values = new HashMap();
        values.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static com.hp.pregnancy.lite.me.appointment.questions.QuestionsBaseScreenArgs fromBundle(@NonNull Bundle bundle) {
        com.hp.pregnancy.lite.me.appointment.questions.QuestionsBaseScreenArgs __result = new com.hp.pregnancy.lite.me.appointment.questions.QuestionsBaseScreenArgs();
        // Lets the Bundle unparcel its contents with this app's class loader before any value is
        // read.
        bundle.setClassLoader(com.hp.pregnancy.lite.me.appointment.questions.QuestionsBaseScreenArgs.class.getClassLoader());
        if (bundle.containsKey("TAB_SELECTION")) {
            int tAB_SELECTION;
            tAB_SELECTION = bundle.getInt("TAB_SELECTION");
            __result.values.put("TAB_SELECTION", tAB_SELECTION);
        } else {
            // Default when the caller passed no tab, so a Bundle without TAB_SELECTION yields
            // getTabSelection() == 0.
            __result.values.put("TAB_SELECTION", 0);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getTabSelection() {
        // The cast unboxes the stored Integer; if the key were absent the null would throw
        // NullPointerException, which fromBundle prevents by always writing a value.
        return (int) values.get("TAB_SELECTION");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        com.hp.pregnancy.lite.me.appointment.questions.QuestionsBaseScreenArgs that = (com.hp.pregnancy.lite.me.appointment.questions.QuestionsBaseScreenArgs) object;
        // Key presence must match on both sides before the stored values are compared.
        if (this.values.containsKey("TAB_SELECTION") != that.values.containsKey("TAB_SELECTION")) {
            return false;
        }
        if (getTabSelection() != that.getTabSelection()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash depends only on the tab selection, for example selection 2 gives 31 * 1 + 2 =
        // 33.
        result = 31 * result + getTabSelection();
        return result;
    }

    @Override
    public String toString() {
        return "QuestionsBaseScreenArgs{"
                + "TABSELECTION=" + getTabSelection()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public static final class Builder {
        /**
         * Copies the original's entries into a new map, so adding keys here leaves the original
         * instance unchanged.
         */
        public final HashMap values;

        public Builder(QuestionsBaseScreenArgs original) {
            values = new HashMap();
            values.putAll(original.values);
        }

        public Builder() {
            values = new HashMap();
        }
    }
}
