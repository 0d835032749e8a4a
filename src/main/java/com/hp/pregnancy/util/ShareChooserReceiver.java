/*
 * Receives the broadcast sent after the user picks a target in a share chooser and turns it into
 * one analytics event. The category, action and name/value lists come from extras on the callback
 * intent. The chosen component's class name is recorded as the method and an initiated value as
 * the result. Any failure is logged at debug level and swallowed, and the static flag is then left
 * unchanged.
 */
package com.hp.pregnancy.util;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.hp.pregnancy.analytics.AnalyticsHelpersDeprecated;
import com.hp.pregnancy.lite.core.Logger;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;

import java.util.ArrayList;

public class ShareChooserReceiver extends BroadcastReceiver {

    /**
     * Set to true only after an event has been sent; nothing in this class ever sets it back to
     * false.
     */
    public static boolean chooserLaunched;

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            // The chosen component can be absent, and the null check below then records an empty
            // string as the method.
            ComponentName cn = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
            AnalyticsValue action = AnalyticsValue.INITIATED;
            AnalyticsHelpersDeprecated.AnalyticParameters parameters = new AnalyticsHelpersDeprecated.AnalyticParameters(AnalyticsCategory.Companion.fromRawValue(intent.getStringExtra("AnalyticsCategory")), AnalyticsAction.Companion.fromRawValue(intent.getStringExtra("AnalyticsAction")));
            parameters.setParams((ArrayList) intent.getExtras().get("Analytics_Name_DATA"));
            parameters.setValues((ArrayList) intent.getExtras().get("Analytics_Value_DATA"));
            parameters.updateParamValue(AnalyticsParam.METHOD.getRawValue(), (cn == null ? "" : cn.getClassName()));
            parameters.updateParamValue(AnalyticsParam.RESULT.getRawValue(), action.getRawValue());

            parameters.send();

            chooserLaunched = true;
        } catch (Exception ex) {
            Logger.debug("ShareChooserReceiver", ex.getLocalizedMessage());
        }
    }
}
