/*
 * Binds a list of MyAppointment objects to item_event rows in a RecyclerView. Each row's subtitle
 * comes from getDisplayTitle, which adds a date from formatAppointmentDate in front of the name
 * when showDate is set. Each row's title joins the short start time with the capitalised
 * profession. The showDate flag also picks the separator and row background colours. Every row
 * gets the same ButtonClickHandler. Appointment dates are strings of epoch seconds and are
 * multiplied by 1000 before any date work.
 */
package com.hp.pregnancy.adapter.me.appointments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.ItemEventBinding;
import com.hp.pregnancy.lite.me.appointment.AppointmentScreen;
import com.hp.pregnancy.model.MyAppointment;
import com.hp.pregnancy.util.AppTextUtils;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.dragdrop_utils.ItemTouchHelperViewHolder;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

public class AppointmentListAdapter extends RecyclerView.Adapter<AppointmentListAdapter.AppointmentListHolder> implements
		PregnancyAppConstants {

	public final Context context;
	/**
	 * Raw list; each element is cast to MyAppointment when a row is bound.
	 */
	public final List appointments;
	public final AppointmentScreen.ButtonClickHandler buttonClickHandler;
	public final boolean showDate;

	public AppointmentListAdapter(Context context, List<MyAppointment> eventList, boolean showDate, AppointmentScreen.ButtonClickHandler handler) {
		this.context = context;
		this.appointments = eventList;
		this.showDate = showDate;
		this.buttonClickHandler = handler;
	}

	/**
	 * Parses the seconds string and scales it to milliseconds, so "120" becomes 120000. It returns
	 * the localized "today" or "tomorrow" string when the date matches, otherwise a medium-format
	 * date. A non-numeric string makes Long.parseLong throw NumberFormatException.
	 */
	public final String formatAppointmentDate(String dateStr) {
		long timeStamp = Long.parseLong(dateStr) * 1000;
		if (DateTimeUtils.isToday(new DateTime(timeStamp))) {
			return context.getString(R.string.TAB1_TODAY);
		} else if (DateTimeUtils.isTomorrow(new DateTime(timeStamp))) {
			return context.getString(R.string.tomorrow);
		} else {
			return DateTimeUtils.formatMediumDate(new DateTime(timeStamp).toDate());
		}
	}
	@Override
	public int getItemCount() {
		return appointments.size();
	}

	public final String getDisplayTitle(MyAppointment appointment) {
		// With showDate true the result reads like "<Tomorrow>, <name>"; with it false only the
		// name is shown.
		return showDate ? formatAppointmentDate(appointment.getDate()) + ", " + appointment.getName() : appointment.getName();
	}

	@Override
    public void onBindViewHolder(AppointmentListHolder holder, int position) {
	    // Reads the holder's adapter position instead of the position parameter, and stores that
	    // same index as the root view's tag.
	    int pos = holder.getAdapterPosition();
		MyAppointment appointment = (MyAppointment) appointments.get(pos);
		ItemEventBinding binding = holder.binding;
		binding.icon.setImageResource(R.drawable.ic_appointment_header);
		binding.setSubtitle(getDisplayTitle(appointment));
		binding.getRoot().setTag(pos);
		long timeStamp = Long.parseLong(appointment.getDate()) * 1000;
		// The Timestamp and Calendar steps only carry the millisecond value into a Calendar for
		// formatShortTime.
		Timestamp timestamp = new Timestamp(timeStamp);
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(timestamp.getTime());
		String professionTitle = appointment.getProfession();
		// The raw profession is set first, so if capitalising throws, the exception is recorded
		// and the title still shows the uncapitalised text.
		try{
			professionTitle = AppTextUtils.INSTANCE.capitalizeFirstLetter(appointment.getProfession());
		}catch (Exception e){
			CrashlyticsHelper.recordException(e);
		}
		binding.setTitle(DateTimeUtils.formatShortTime(cal) + " "+ context.getString(R.string.with) + " " + professionTitle);
		// When showDate is true the row uses a light gray separator on a white background;
		// otherwise it uses a gray separator on the appointment background colour.
		binding.seperator.setBackground(showDate ? ContextCompat.getDrawable(context, R.color.gray_light_color) : ContextCompat.getDrawable(context,R.color.gray));
		binding.clParent.setBackground(showDate ? ContextCompat.getDrawable(context, com.hp.cmsuilib.R.color.white) : ContextCompat.getDrawable(context,R.color.appoinment_bg_color));
		binding.setClickHandler(buttonClickHandler);

		// Applies the binding values at once rather than on the next frame, so a recycled row does
		// not briefly show the previous item.
		binding.executePendingBindings();
    }

	@Override
    public AppointmentListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ItemEventBinding binding =
						DataBindingUtil.inflate(
										LayoutInflater.from(context), R.layout.item_event, parent, false);
		return new AppointmentListHolder(binding);

	}
	/**
	 * Keeps the inflated binding so onBindViewHolder can set variables without view lookups;
	 * drag-clear handling is left empty.
	 */
	public static class AppointmentListHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

		public final ItemEventBinding binding;

		public AppointmentListHolder(ItemEventBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		@Override
		public void onItemClear() {

		}
	}
}
