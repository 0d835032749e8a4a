/*
 * Collects one analytics event's category, action and parameters, then sends them through
 * PPAnalyticsEventKmm. AnalyticParameters keeps two parallel lists, params and values, whose
 * entries pair up by index. The add methods grow both lists together. send pairs them up only when
 * the two lists have the same length.
 */
package com.hp.pregnancy.analytics;

import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.lite.core.Logger;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsHelpersDeprecated {

    /**
     * Private, so the outer class is only a holder for AnalyticParameters.
     */
    private AnalyticsHelpersDeprecated() {
        Logger.debug("AnalyticsHelpers", "Default constructor");
    }

    public static class AnalyticParameters {
        public final AnalyticsCategory category;
        public final AnalyticsAction action;
        /**
         * values.get(i) is the value for params.get(i); every method that changes one list by
         * position makes the same change to the other.
         */
        public ArrayList<String> values;
        public ArrayList<AnalyticsParam> params;

        public AnalyticParameters(AnalyticsCategory category, AnalyticsAction action) {
            this.category = category;
            this.action = action;
            values = new ArrayList<String>();
            params = new ArrayList<>();
        }

        public void addParam(AnalyticsParam param, String value) {

            params.add(param);
            values.add(value);

        }

        public AnalyticsAction getAction() {
            return this.action;
        }

        public AnalyticsCategory getCategory() {
            return this.category;
        }

        public List<AnalyticsParam> getParams() {

            return params;
        }

        public List<String> getValues() {

            return values;
        }

        /**
         * Moves TYPE to the front so it is sent first: with params [ITEM_ID], adding TYPE gives
         * [TYPE, ITEM_ID], and values shift the same way.
         */
        public void addParamPrioritized(AnalyticsParam param, String s) {
            if (param == AnalyticsParam.TYPE) {
                params.add(0, param);
                values.add(0, s);
            } else {
                params.add(param);
                values.add(s);
            }
        }

        /**
         * Matches the enum constant name ignoring case, so "type" finds TYPE; only the first match
         * changes, and an unknown name changes nothing.
         */
        public void updateParamValue(String paramName, String newValue) {
            for (int i = 0; i < params.size(); i++) {
                if (params.get(i).name().equalsIgnoreCase(paramName)) {
                    values.set(i, newValue);
                    return;
                }
            }
        }


        public void send() {
            final AnalyticsParam[] analyticsParams = new AnalyticsParam[params.size()];
            final String[] analyticsValues = new String[params.size()];
            params.toArray(analyticsParams);
            values.toArray(analyticsValues);

            PPAnalyticsEventKmm ppAnalyticsEventKmm = new PPAnalyticsEventKmm();
            // Priority and filter always use the DPAnalytics defaults, whatever the caller set up.
            ppAnalyticsEventKmm.setCategory(category).setAction(action)
                    .setPriority(DPAnalytics.DEFAULT_PRIORITY).
                            setFilter(DPAnalytics.DEFAULT_EVENT_TYPE);
            // If setParams or setValues left the lists with different lengths, the event goes out
            // with only category and action and no parameters.
            if (params.size() == values.size()) {
                for (int i = 0; i < params.size(); i++) {
                    ppAnalyticsEventKmm.setParameter(params.get(i), values.get(i), -1);
                }
            }

            ppAnalyticsEventKmm.getEventId();
        }

        /**
         * Copies the list, so later changes to the argument do not reach this event; values are
         * not adjusted to match.
         */
        public void setParams(List list) {
            params = new ArrayList(list);
        }

        public void setValues(List list) {
            values = new ArrayList(list);
        }
    }


}
