/*
 * Turns stored appointments into export records. The nested factory has its AppointmentRepository
 * injected from the activity's component and builds the outer class with it. buildDoctorVisits
 * then loads the appointments and converts each into a Doctorvisit, with a formatted date and a
 * weight string in the chosen unit.
 */
package com.hp.pregnancy.util;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.dbops.repository.AppointmentRepository;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.util.LocaleUtils;
import com.hp.pregnancy.model.ExportData;
import com.hp.pregnancy.model.MyAppointment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ExportAppointmentData {

    public AppointmentRepository appointmentRepository;

    public ExportAppointmentData(AppointmentRepository appointmentRepository) {
        this.appointmentRepository = appointmentRepository;
    }

    /**
     * Returns one entry per loaded appointment, in the repository's order; with no appointments it
     * returns an empty list.
     */
    public List<ExportData.Doctorvisit> buildDoctorVisits(boolean mIsUsingKg, String weightUnit, Activity context) {
        List<ExportData.Doctorvisit> doctorVistList = new ArrayList<>();
        ArrayList<MyAppointment> appointments = appointmentRepository.loadAppointmentsWithBell();
        if (appointments.size() > 0) {
            for (int i = 0; i < appointments.size(); i++) {
                String dateStringUnix = appointments.get(i).getDate();
                Calendar calendar = Calendar.getInstance();
                // The stored date is a count of seconds held as a string, so it is multiplied by
                // 1000 for milliseconds: "60" becomes 60000. A non-numeric string throws
                // NumberFormatException out of this method.
                calendar.setTimeInMillis(Long.parseLong(dateStringUnix) * 1000);
                String dateString = DateTimeUtils.formatMediumDateWithTime(calendar);
                String allWt = "";
                // mIsUsingKg takes priority. Otherwise "lb" in any case converts to pounds, and
                // any other unit, null included, is formatted as stone. Only the kg and pound
                // strings go through toLocaleDecimal.
                if (mIsUsingKg) {
                    allWt = appointments.get(i).getWeightKg() + " " + context.getResources().getString(R.string.kg);
                    allWt = LocaleUtils.INSTANCE.toLocaleDecimal(allWt);
                } else {
                    if (weightUnit !=null &&weightUnit.equalsIgnoreCase("lb")) {
                        allWt = WeightConverterUtils.INSTANCE.formatKgToPounds(appointments.get(i).getWeightKg().toString()) + " " + context
                                .getResources().getString(R.string.unit_lbs);
                        allWt = LocaleUtils.INSTANCE.toLocaleDecimal(allWt);
                    } else {
                        allWt = WeightConverterUtils.INSTANCE.formatWeightInStone(context,appointments.get(i).getWeightKg()
                                .toString()) + " " + context.getResources().getString(R.string.unit_lbs);
                    }
                }
                // Doctorvisit, Weight and Mweight are inner classes, so each needs an enclosing
                // instance: a new ExportData for the first two, and the Weight object for Mweight.
                // The contact field is always blank.
                ExportData.Doctorvisit doctorvisit = new ExportData().new Doctorvisit();
                doctorvisit.setName(appointments.get(i).getName());
                doctorvisit.setDate(dateString);
                doctorvisit.setBloodlow(appointments.get(i).getBloodLow());
                doctorvisit.setBloodhigh(appointments.get(i).getBloodHigh());
                doctorvisit.setHeartrate(appointments.get(i).getHeartRate());
                doctorvisit.setContact("");
                doctorvisit.setNote(appointments.get(i).getNote());
                ExportData.Weight weight = new ExportData().new Weight();
                ExportData.Weight.Mweight mweight = weight.new Mweight();
                mweight.setAllWeight(allWt);
                weight.setWeight(mweight);
                // The visit holds the Mweight directly; the Weight object only serves as its
                // enclosing instance.
                doctorvisit.setWeight(mweight);
                doctorVistList.add(doctorvisit);
            }
        }
        return doctorVistList;
    }

    public static class ExportAppointmentDataFactory {
        public AppointmentRepository appointmentRepository;

        public ExportAppointmentDataFactory() {
        }

        /**
         * Each call injects into this factory again, replacing appointmentRepository with the one
         * from this activity's component before the export object is built.
         */
        public ExportAppointmentData create(AppCompatActivity activity) {
            PregnancyAppDelegate.getInstance()
                    .mainActivityComponent(activity)
                    .injectExportAppointmentDataFactory(this);
            return new ExportAppointmentData(appointmentRepository);
        }
    }

}
