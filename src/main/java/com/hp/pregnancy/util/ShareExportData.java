/*
 * Holds the data sources that an export or share flow reads from. The data manager, DAOs,
 * repositories, due-date source and week/month helper are filled in by field injection. The
 * context and the preferences singleton are assigned by hand. The constructor runs the injection
 * through the activity-scoped component of the app delegate, so the injected fields are set before
 * it returns and the object can be used at once.
 */
package com.hp.pregnancy.util;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.dao.ContractionDao;
import com.hp.pregnancy.dbops.dao.UserBabyNamesDao;
import com.hp.pregnancy.dbops.repository.AppointmentRepository;
import com.hp.pregnancy.dbops.repository.BirthPlanRepository;
import com.hp.pregnancy.dbops.repository.HospitalBagRepository;
import com.hp.pregnancy.dbops.repository.KickRepository;
import com.hp.pregnancy.dbops.repository.ShoppingRepository;
import com.hp.pregnancy.dbops.repository.UserTodoRepository;
import com.hp.pregnancy.dbops.repository.UserWeightRepository;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;

import javax.inject.Inject;

public class ShareExportData implements PregnancyAppConstants{

    @Inject
    public PregnancyAppDataManager appDataManager;

    @Inject
    public ContractionDao contractionDao;

    @Inject
    public UserBabyNamesDao babyNamesDao;

    @Inject
    public HospitalBagRepository hospitalBagRepository;

    @Inject
    public AppointmentRepository appointmentRepository;

    @Inject
    public KickRepository kickRepository;

    @Inject
    public BirthPlanRepository birthPlanRepository;

    @Inject
    public ShoppingRepository shoppingRepository;

    @Inject
    public UserTodoRepository userTodoRepository;

    @Inject
    public UserWeightRepository userWeightRepository;

    @Inject
    public DueDateDataSource dueDateDataSource;

    @Inject
    public PregnancyWeekMonthUtils pregnancyWeekMonthUtils;

    public Context mContext;

    public PreferencesManager preferencesManager;


    /**
     * Injection comes first because it needs the activity to reach its component. mContext then
     * keeps a strong reference to the activity, which stays reachable for as long as this object
     * is.
     */
    public ShareExportData(AppCompatActivity activity) {
        super();
        PregnancyAppDelegate.getInstance().mainActivityComponent(activity).injectShareExportData(this);
        mContext = activity;
        // Preferences come from the shared singleton rather than from injection.
        preferencesManager = PreferencesManager.INSTANCE;
    }
}
