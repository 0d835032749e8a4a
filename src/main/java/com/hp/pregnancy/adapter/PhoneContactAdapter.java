/*
 * Lists imported phone contacts with section headers and supports search through Filterable. An
 * entry whose name is a single character is drawn as a section header, and any other entry as a
 * contact row. phoneFilterContactList keeps the full list given to the constructor, while
 * phoneContactList holds what is shown. NameFilter replaces the shown list with its results, and
 * resetData restores the full one. publishResults also puts the shown list in
 * ImportContactActivity.indexedColleagueData.
 */
package com.hp.pregnancy.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.hp.pregnancy.lite.ImportContactActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.Phone;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.util.ArrayList;

public class PhoneContactAdapter extends BaseAdapter implements Filterable {

	private Context context;
	private Filter nameFilter;
	private ArrayList<Phone> phoneContactList;
	private ArrayList<Phone> phoneFilterContactList;
	private LayoutInflater layoutInflater;
	private Typeface tfLight;

	public PhoneContactAdapter(Context context,
			ArrayList<Phone> phoneContactList) {
		this.context = context;
		this.phoneContactList = phoneContactList;
		// Both fields start as the same list object. Filtering always searches this full list, so
		// a longer query is matched against all contacts rather than against the previous results.
		this.phoneFilterContactList = phoneContactList;
		layoutInflater = LayoutInflater.from(context);
		tfLight = PregnancyConfiguration.getHelviticaLight(context);
	}

	@Override
	public int getCount() {
		return phoneContactList.size();
	}

	@Override
	public Object getItem(int position) {
		return phoneContactList.get(position);
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(int position, View v, ViewGroup arg2) {
		final Phone contact = phoneContactList.get(position);
		View view = null;

		// A one-character name such as "A" becomes a header; "Al" becomes a contact row. A new
		// view is inflated on every call, and the passed-in view is not reused.
		if (contact.getName().length() == 1) {
			view = layoutInflater.inflate(R.layout.section_header, null);
			final NameHolder nameHolder = new NameHolder();
			nameHolder.name = (TextView) view.findViewById(com.RalviTix.R.id.title);
			nameHolder.name.setTypeface(tfLight);
			nameHolder.name.setText(contact.getName());
			view.invalidate();
		} else {
			view = layoutInflater.inflate(R.layout.contact_list_item, null);
			final ViewHolder viewHolder = new ViewHolder();
			viewHolder.buddyName = (TextView) view
					.findViewById(R.id.country_name_title);
			//set font type
			viewHolder.buddyName.setTypeface(tfLight);
			viewHolder.buddyName.setPaintFlags(viewHolder.buddyName.getPaintFlags()
					| 0x80);
			viewHolder.buddyName.setText(contact.getName());
			view.invalidate();
		}
		return view;
	}

	@Override
	public Filter getFilter() {
		if (nameFilter == null) {
			nameFilter = new NameFilter();
		}
		System.out.println(nameFilter);
		return nameFilter;
	}

	private class NameFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();
			// A null or empty query returns the full list.
			if (constraint == null || constraint.length() == 0) {
				results.values = phoneFilterContactList;
				results.count = phoneFilterContactList.size();

			} else {
				ArrayList<Phone> phoneList = new ArrayList<Phone>();
				for (Phone p : phoneFilterContactList) {
					// Matching is a case-insensitive substring test: query "an" matches "Joan" and
					// "ANNA", and query "a" also keeps the header "A".
					if (p.getName().toUpperCase()
							.contains(constraint.toString().toUpperCase())) {
						phoneList.add(p);
					}
				}
				results.values = phoneList;
				results.count = phoneList.size();
			}
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			ImportContactActivity.indexedColleagueData = null;
			// results.values is cast back to the list type that performFiltering always stores.
			phoneContactList = (ArrayList<Phone>) results.values;
			ImportContactActivity.indexedColleagueData = phoneContactList;
			notifyDataSetChanged();
		}
	}

	class ViewHolder {
		private TextView buddyName;
	}

	class NameHolder {
		private TextView name;
	}

	/**
	 * Does not call notifyDataSetChanged, so the caller must do so for the full list to appear.
	 */
	public void resetData() {
		phoneContactList = phoneFilterContactList;
	}

	public ArrayList<Phone> getPhoneContactList() {
		return phoneContactList;
	}

	public void setPhoneContactList(ArrayList<Phone> phoneContactList) {
		this.phoneContactList = phoneContactList;
	}
}
