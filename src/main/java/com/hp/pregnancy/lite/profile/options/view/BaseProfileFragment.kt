/*
 * Base fragment for profile screens built as a list. onCreate injects dependencies, onCreateView
 * inflates the binding and gives the list a vertical LinearLayoutManager, and onStart fills the
 * list through updateListItems. Subclasses supply the layout, the rows and the injection targets.
 * Whichever inject method runs must assign simpleListAdapter, because updateListItems reads it
 * once the list exists.
 */
package com.hp.pregnancy.lite.profile.options.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.base.injections.PregnancyPlusDIGraph
import com.hp.pregnancy.base.injections.component.MainActivitySubComponent
import com.hp.pregnancy.base.injections.component.OtherActivitySubComponent
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.databinding.FragmentProfileScreenBinding
import com.hp.pregnancy.lite.util.applyTopAndOptionalBottomPadding
import com.philips.uicomponent.models.listItems.BaseListItemModel
import com.hp.pregnancy.util.reportException

abstract class BaseProfileFragment : Fragment() {
	
	lateinit var fragmentContext: Context
	lateinit var simpleListAdapter: SimpleListAdapter
	var binding: FragmentProfileScreenBinding? = null
	abstract fun getLayoutId(): Int
	
	/**
	 * Both component getters cast the application context to PregnancyPlusDIGraph and the host
	 * activity to AppCompatActivity, so they fail when either cast does not hold.
	 */
	fun getMainActivitySubComponent(context: Context): MainActivitySubComponent {
		val diGraph = context.applicationContext as PregnancyPlusDIGraph
		return diGraph.mainActivityComponent(activity as AppCompatActivity)
	}
	
	fun getOtherActivitySubComponent(context: Context): OtherActivitySubComponent {
		val diGraph = context.applicationContext as PregnancyPlusDIGraph
		return diGraph.otherActivityComponent(activity as AppCompatActivity)
	}
	
	abstract fun injectMainActivity(component: MainActivitySubComponent)
	abstract fun injectOtherActivity(component: OtherActivitySubComponent)
	
	abstract fun getListItems(): ArrayList<BaseListItemModel>
	
	/**
	 * Waits 500 ms on the main looper before scrolling. A null binding, list or layout manager
	 * skips the scroll, and any exception is reported instead of thrown.
	 */
	fun scrollToPositionDelayed(position: Int) {
		Handler(Looper.getMainLooper()).postDelayed(
			{
				try {
					binding?.profileList?.layoutManager?.scrollToPosition(position)
				} catch (e : Exception) {
					reportException(e)
				}
			},
			500
		)
	}
	
	/**
	 * Attaches the adapter on the first call only. It then replaces the whole list from
	 * getListItems and redraws every row.
	 */
	fun updateListItems() {
		binding?.profileList?.let {
			if (it.adapter == null)
				it.adapter = simpleListAdapter
			
			simpleListAdapter.listItems = getListItems()
			simpleListAdapter.notifyDataSetChanged()
		}
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs before super.onCreate. The fragment's context is compared with
		// LandingScreenPhoneActivity to pick the component, and a null context skips injection
		// entirely.
		context?.let {
			if (it is LandingScreenPhoneActivity) {
				injectMainActivity(getMainActivitySubComponent(it))
			} else {
				injectOtherActivity(getOtherActivitySubComponent(it))
			}
		}
		super.onCreate(savedInstanceState)
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
		binding?.root.applyTopAndOptionalBottomPadding(true)
		val manager = LinearLayoutManager(context)
		manager.orientation = RecyclerView.VERTICAL
		
		binding?.profileList?.layoutManager = manager
		
		return binding?.root
	}
	
	override fun onStart() {
		super.onStart()
		updateListItems()
	}
}
