/*
 * Shows five fetus 3D model variants in a vertical list, downloads the tapped one through
 * Fetus3DOnDemandResourceManager, and opens the 3D model once the chosen variant is loaded. A tap
 * goes from an item's click listener through onViewClicked to onItemClicked, which starts a
 * download, cancels the running one, or selects a variant that is already loaded. The manager
 * reports back through onProgressUpdate and onStatusChanged, which post to the main-thread
 * handler. The handle methods there set the observable downloadState, and its callback copies the
 * state onto the selected card and clears the selection on COMPLETE or CANCELLED. onCreate must
 * inject dependencies before onCreateView builds the list, because loadEthnicityItems uses the
 * injected repository; the fragment listens as a delegate only between onResume and onPause.
 */
package com.hp.pregnancy.fetus3d

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hp.pregnancy.base.BaseLayoutFragment
import com.hp.pregnancy.base.CrashlyticsHelper
import com.hp.pregnancy.base.PregnancyAppDelegate
import com.hp.pregnancy.lite.LandingScreenPhoneActivity
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.SelectBabyFragmentBinding
import com.hp.pregnancy.lite.premium.cmscontentfetch.RemoteContentFetchRepository
import com.hp.pregnancy.util.ErrorDialogUtil
import com.hp.pregnancy.util.logExceptionWithMessage
import com.hp.pregnancy.util.navigation.ThreeDModelsNavUtil
import com.multiplatform.pplusanalyticslib.AnalyticsAction
import com.multiplatform.pplusanalyticslib.AnalyticsCategory
import com.multiplatform.pplusanalyticslib.AnalyticsParam
import com.multiplatform.pplusanalyticslib.AnalyticsScreen
import com.multiplatform.pplusanalyticslib.AnalyticsValue
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager
import javax.inject.Inject
import kotlin.math.roundToInt

class SelectBabyFragment :
	BaseLayoutFragment(), Fetus3DOnDemandResourcesManagerDelegate {

	/**
	 * downloadState itself only moves between INITIAL, IN_PROGRESS, COMPLETE and CANCELLED;
	 * SELECTED is set only on cards, by loadEthnicityItems, for the variant the manager already
	 * has loaded and selected.
	 */
	enum class DownloadState {
		INITIAL, IN_PROGRESS, COMPLETE, CANCELLED, SELECTED
	}

	val downloadState = ObservableField(DownloadState.INITIAL)

	/**
	 * Delegate callbacks and the delayed status replay in onResume are posted here, so state and
	 * adapter changes run on the main thread.
	 */
	private val handler = Handler(Looper.getMainLooper())
	private var pendingCallback: Runnable? = null
	/**
	 * Adapter index of the card whose download is being handled; while it is set, onItemClicked
	 * ignores taps on every other card.
	 */
	private var selectedPosition = RecyclerView.NO_POSITION
	/**
	 * Set in onStop while a download is still needed, so that onResume can replay a loaded status
	 * once the variant has finished.
	 */
	private var shouldResumeDownload = false
	/**
	 * Stays -1 if the navigation argument can't be read; the value 2 makes openThreeDModel
	 * navigate up instead of opening the model screen.
	 */
	private var startedFrom : Int = -1
	/**
	 * Kept apart from selectedPosition, which is cleared after each outcome, so retryDownload can
	 * still find the tapped card's image.
	 */
	private var lastTappedPosition = RecyclerView.NO_POSITION

	@Inject
	lateinit var threeDModelsNavUtil: ThreeDModelsNavUtil
	@Inject
	lateinit var remoteContentFetchRepository: RemoteContentFetchRepository
	private lateinit var selectBabyFragmentBinding: SelectBabyFragmentBinding
	private lateinit var babyEthnicityEthnicityItems: ArrayList<BabyEthnicityItem>
	private lateinit var selectBabyListAdapter: SelectBabyListAdapter
	@Inject
	lateinit var errorDialogUtil: ErrorDialogUtil
	lateinit var landingActivity: LandingScreenPhoneActivity
	lateinit var progressBar: ProgressBar

	init {
		// ObservableField notifies only when the value actually changes, so this runs once per
		// state transition, including the nested INITIAL set made by applyDownloadState.
		downloadState.addOnPropertyChangedCallback(object :
			Observable.OnPropertyChangedCallback() {
			override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
				downloadState.get()?.let { state ->
					if (selectedPosition != RecyclerView.NO_POSITION && state != DownloadState.INITIAL) {
						selectBabyListAdapter.cardsList[selectedPosition]
							.currentDownloadState = state
					}

					if (state == DownloadState.COMPLETE || state == DownloadState.CANCELLED) {
						// Must run before selectedPosition is cleared below, because
						// applyDownloadState uses it to pick the card to update.
						applyDownloadState(state)
						pendingCallback?.let { handler.removeCallbacks(it) }
						selectedPosition = RecyclerView.NO_POSITION
					}
				}
			}
		})
	}

	/**
	 * Ignored unless the fragment is resumed, and any throw is recorded rather than rethrown. For
	 * example, status 2 sets CANCELLED, so the callback returns the card to INITIAL, shows the
	 * retry dialog and clears the manager's failure flag, so onResume won't show the dialog a
	 * second time.
	 */
	private fun handleDownloadStatus(status: Int) {
		try {
			if (!isResumed) return
			when (status) {
				// loaded
				0 -> {
					downloadState.set(DownloadState.COMPLETE)
					notifyAdapterChanged()
					// The model opens only if the manager confirms the selected variant is loaded;
					// otherwise the list just refreshes.
					if (Fetus3DOnDemandResourceManager.getInstance(
							context,
							remoteContentFetchRepository
						).isSelectedVariantLoaded()
					) {
						openThreeDModel()
					}
				}

				// cancelled
				1 -> {
					downloadState.set(DownloadState.CANCELLED)
					notifyAdapterChanged()
				}

				// failed
				2 -> {
					downloadState.set(DownloadState.CANCELLED)
					notifyAdapterChanged()
					showDownloadFailedDialog()
					Fetus3DOnDemandResourceManager.getInstance(
						context,
						remoteContentFetchRepository
					).clearDownloadFailedFlag()
				}
			}
		} catch (throwable: Throwable) {
			CrashlyticsHelper.recordException(throwable)
		}
	}

	private fun handleDownloadProgress(progress: Float, aLoadName: String) {
		if (!isResumed) return
		// Example: progress 0.456 gives 45.6, which rounds to 46. The first progress update
		// switches the state to IN_PROGRESS.
		val percentage = (progress * 100).roundToInt()
		if (downloadState.get() != DownloadState.IN_PROGRESS) {
			downloadState.set(DownloadState.IN_PROGRESS)
		}
		selectBabyListAdapter.updateVariantProgress(percentage, aLoadName)
	}

	private fun clearSelectionExcept(except: Int) {
		selectBabyListAdapter.cardsList.forEachIndexed { index, item ->
			if (index != except) item.selected.set(false)
		}
	}

	private fun selectItem(position: Int) {
		if (position == RecyclerView.NO_POSITION) return

		selectBabyListAdapter.cardsList[position].selected.set(true)
		// Callers set selectedPosition to position first, so only the tapped card stays selected.
		clearSelectionExcept(selectedPosition)
		notifyAdapterChanged()
	}

	private fun getSelectedImageView(): View? {
		return try {
			// findViewHolderForAdapterPosition looks up the attached holder by adapter position. It
			// returns null when no such holder is attached, including NO_POSITION.
			selectBabyFragmentBinding.babyEthnicityRecyclerView
				.findViewHolderForAdapterPosition(lastTappedPosition)
				?.itemView
				?.findViewById<View>(R.id.imageView)
		} catch (e: Exception) {
			null
		}
	}

	/**
	 * The navArgs delegate throws when the argument can't be read; the error is only logged and
	 * startedFrom keeps -1.
	 */
	private fun readStartedFromArguments() {
		try {
			val navArgs: SelectBabyFragmentArgs by navArgs()
			startedFrom = navArgs.startedFrom
		} catch (e: Exception) {
			val tag = SelectBabyFragment::class.java.simpleName
			Logger.info(tag, e.message)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		(activity as? AppCompatActivity)?.let {
			PregnancyAppDelegate.getInstance().mainActivityComponent(it).injectSelectBabyFragment(this)
		}
		readStartedFromArguments()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {

		selectBabyFragmentBinding =
			DataBindingUtil.inflate(
				inflater,
				R.layout.select_baby_fragment,
				container,
				false
			)
		// Throws ClassCastException if the fragment is hosted by any other activity.
		landingActivity = activity as LandingScreenPhoneActivity
		setupViews()
		return selectBabyFragmentBinding.root
	}

	/**
	 * Navigation errors are swallowed, so a failed navigation leaves the user on this list.
	 */
	private fun openThreeDModel() {
		activity?.let { activity ->
			try {
				if(startedFrom==2){
					commonNavUtils.navigateUp(activity)
				}else{
					threeDModelsNavUtil.navigateTo3DModelFromPending(activity,-1,startedFrom)
				}
			} catch (e: Exception) {

			}
		}
	}

	/**
	 * Example: with selectedPosition 1, a tap on card 3 returns at once, while a tap on card 1
	 * during IN_PROGRESS cancels. A holder with no adapter position stores NO_POSITION and stops
	 * at the check below.
	 */
	private fun onItemClicked(holder: RecyclerView.ViewHolder, rv: RecyclerView) {
		val position = holder.adapterPosition
		if (selectedPosition != RecyclerView.NO_POSITION && selectedPosition != position) return

		lastTappedPosition = position
		selectedPosition = position
		if (position < 0) return

		try {
			val variant = selectBabyListAdapter.cardsList[selectedPosition].name
			// Only INITIAL and IN_PROGRESS lead to action; any other state just logs.
			when (downloadState.get()) {
				DownloadState.INITIAL -> handleSelectedItem(variant, holder, position, rv)
				DownloadState.IN_PROGRESS -> cancelDownload(position, variant)
				else -> {
					val tag = SelectBabyFragment::class.java.simpleName
					Logger.debug(tag, "Empty block")
				}
			}

		} catch (e: Exception) {
			// Any failure is logged with the indices and state, and a generic failure alert is
			// shown.
			val errorMessage = "selectedPosition = $selectedPosition, holder.adapterPosition = ${holder.adapterPosition}, currentState = ${downloadState.get()}"
			e.logExceptionWithMessage(errorMessage)
			DialogUtils.SINGLE_INSTANCE.showCustomAlertDialog(rv.context, rv.context.getString(R.string.alertDialogTitle), rv.context.getString(R.string.failure_alert_body))
		}
	}

	/**
	 * Sends the cancel analytics event with the CRC32 hex of the variant name and asks the manager
	 * to cancel. It changes no download state itself; the state changes only when a status arrives
	 * through onStatusChanged.
	 */
	private fun cancelDownload(position: Int, variant: String?) {
		if (selectedPosition == position) {
			PPAnalyticsEventKmm("2")
				.setCategory(AnalyticsCategory.PASSIVE_TRACKING)
				.setAction(AnalyticsAction.CANCELLED_DOWNLOAD)
				.setParameter(
					AnalyticsParam.OBJECT,
					AnalyticsValue.THREE_D_FETUS
				)
				.setParameter(
					AnalyticsParam.VARIANT,
					Fetus3DOnDemandResourceManager.computeCrc32Hex(variant)
				).getEventId()

			Fetus3DOnDemandResourceManager.getInstance(context, remoteContentFetchRepository)
				.cancelDownload()
			notifyAdapterChanged()
		}
	}

	private fun handleSelectedItem(
		variant: String?,
		holder: RecyclerView.ViewHolder,
		position: Int,
		rv: RecyclerView
	) {
		// The card's own state chooses the path: COMPLETE selects and opens a loaded variant,
		// INITIAL starts a download or reports being offline, and any other state (IN_PROGRESS,
		// SELECTED) only clears the selection.
		val currentState =
			selectBabyListAdapter.cardsList[selectedPosition].currentDownloadState
		when (currentState) {
			DownloadState.COMPLETE -> {
				PPAnalyticsEventKmm("7")
					.setCategory(AnalyticsCategory.PASSIVE_TRACKING)
					.setAction(AnalyticsAction.SELECTED)
					.setParameter(
						AnalyticsParam.OBJECT,
						AnalyticsValue.THREE_D_FETUS
					)
					.setParameter(
						AnalyticsParam.VARIANT,
						Fetus3DOnDemandResourceManager.computeCrc32Hex(variant)
					).getEventId()

				val manager =
					Fetus3DOnDemandResourceManager.getInstance(
						context,
						remoteContentFetchRepository
					)
				if (manager.isVariantLoadedLocked(variant)) {
					manager.selectVariant(variant)
					openThreeDModel()
				}
				// Cleared whether or not the model opened, so other cards can be tapped again.
				selectedPosition = RecyclerView.NO_POSITION
				notifyAdapterChanged()
			}

			DownloadState.INITIAL -> {
				if (NetworkCheckAvailabilityManager.isNetworkAvailable()) {
					// The holder's views are changed first, and the fragment state is set after,
					// which the callback copies onto the card at selectedPosition.
					startDownloadForHolder(holder as SelectBabyListAdapter.BabyEthnicityViewHolder, position, DownloadState.IN_PROGRESS, rv.context)
					downloadState.set(DownloadState.IN_PROGRESS)
					notifyAdapterChanged()
				} else {
					val event = PPAnalyticsEventKmm("4")
						.setCategory(AnalyticsCategory.PERFORMANCE)
						.setAction(AnalyticsAction.FAILED_DOWNLOAD)

					event.setParameter(
						AnalyticsParam.OBJECT,
						AnalyticsValue.THREE_D_FETUS
					)
						.setParameter(
							AnalyticsParam.VARIANT,
							Fetus3DOnDemandResourceManager.computeCrc32Hex(variant)
						)
						.setParameter(
							AnalyticsParam.ERROR_REASON,
							AnalyticsValue.OFFLINE.rawValue
						).getEventId()

					// retryDownload repeats the tap using lastTappedPosition. selectedPosition is
					// cleared so the guard in onItemClicked doesn't block that retry.
					errorDialogUtil.showNetworkErrorDialog(landingActivity, AnalyticsValue.THREE_D_FETUS, onTryAgainSuccess = ::retryDownload)
					selectedPosition = RecyclerView.NO_POSITION
				}
			}

			else -> selectedPosition = RecyclerView.NO_POSITION
		}
	}

	/**
	 * The item names are the variant names passed to the manager. Every listener ends in
	 * onViewClicked, so all five cards take the same path.
	 */
	private fun setupViews() {
		babyEthnicityEthnicityItems = ArrayList()
		babyEthnicityEthnicityItems.add(
			BabyEthnicityItem(
				"Caucasian",
				image = R.drawable.modelvariantimage_caucasian,
				onClickListener = object : View.OnClickListener {
					override fun onClick(view: View) {
						onCaucasianClicked(view)
					}
				}
			)
		)
		babyEthnicityEthnicityItems.add(
			BabyEthnicityItem(
				"AfroCaribbean",
				image = R.drawable.modelvariantimage_afrocaribbean,
				onClickListener = object : View.OnClickListener {
					override fun onClick(view: View) {
						onAfroCaribbeanClicked(view)
					}
				}
			)
		)
		babyEthnicityEthnicityItems.add(
			BabyEthnicityItem(
				"Universal",
				image = R.drawable.modelvariantimage_universal,
				onClickListener = object : View.OnClickListener {
					override fun onClick(view: View) {
						onUniversalClicked(view)
					}
				}
			)
		)
		babyEthnicityEthnicityItems.add(
			BabyEthnicityItem(
				"Asian",
				image = R.drawable.modelvariantimage_asian,
				onClickListener = object : View.OnClickListener {
					override fun onClick(view: View) {
						onAsianClicked(view)
					}
				}
			)
		)
		babyEthnicityEthnicityItems.add(
			BabyEthnicityItem(
				"Brazilian",
				image = R.drawable.modelvariantimage_brazilian,
				onClickListener = object : View.OnClickListener {
					override fun onClick(view: View) {
						onBrazilianClicked(view)
					}
				}
			)
		)

		val mLayoutManager = LinearLayoutManager(context)
		mLayoutManager.orientation = RecyclerView.VERTICAL
		selectBabyFragmentBinding.babyEthnicityRecyclerView.layoutManager = mLayoutManager
		selectBabyListAdapter = SelectBabyListAdapter(landingActivity)
		// The cards get their initial download states from the manager before the adapter is
		// attached.
		selectBabyListAdapter.cardsList = loadEthnicityItems()
		selectBabyFragmentBinding.babyEthnicityRecyclerView.adapter = selectBabyListAdapter
	}

	private fun onCaucasianClicked(view: View) {
		onViewClicked(view)
	}

	private fun onAfroCaribbeanClicked(view: View) {
		onViewClicked(view)
	}

	private fun onUniversalClicked(view: View) {
		onViewClicked(view)
	}

	private fun onAsianClicked(view: View) {
		onViewClicked(view)
	}

	private fun onBrazilianClicked(view: View) {
		onViewClicked(view)
	}

	/**
	 * Example: if "Asian" is the selected variant, not yet loaded and still needs download, index
	 * 3 becomes IN_PROGRESS and selectedPosition 3, so taps on other cards are ignored and their
	 * selected flags are set false. Loaded variants become SELECTED when chosen and COMPLETE
	 * otherwise.
	 */
	private fun loadEthnicityItems(): List<BabyEthnicityItem> {
		val manager = Fetus3DOnDemandResourceManager.getInstance(context, remoteContentFetchRepository)

		babyEthnicityEthnicityItems.forEachIndexed { index, item ->
			when {
				manager.isVariantLoadedLocked(item.name) -> {
					if(manager.getSelectedVariant()  == item.name )
						item.currentDownloadState = DownloadState.SELECTED
					else
						item.currentDownloadState = DownloadState.COMPLETE
				}
				manager.getSelectedVariant()  == item.name  && manager.needsDownload() -> {
					selectedPosition = index
					item.currentDownloadState = DownloadState.IN_PROGRESS
				}
				else -> item.currentDownloadState = DownloadState.INITIAL
			}
			if (manager.needsDownload() && manager.getSelectedVariant()  != item.name) {
				item.selected.set(false)
			}
		}
		return babyEthnicityEthnicityItems
	}

	private fun notifyAdapterChanged() {
		// Rebinds every card, so card state changes made directly on items show up.
		selectBabyListAdapter.notifyDataSetChanged()
	}

	/**
	 * Taps arrive on a view two levels below the item view, whose parent must be the RecyclerView;
	 * the cast throws otherwise. With a null view nothing happens.
	 */
	private fun onViewClicked(view: View?) {
		view?.let {
			// the clicked view sits two levels below the list item view
			val itemView = it.parent.parent ?: return
			val layout = itemView.parent as RecyclerView
			val holder = layout.getChildViewHolder(itemView as View)
			holder?.let { vh -> onItemClicked(vh, layout) }
		}
	}

	private fun retryDownload() {
		// Does nothing if the tapped card's holder is no longer attached.
		onViewClicked(getSelectedImageView())
	}

	/**
	 * Marks every card selected again so they look enabled. Only the card at selectedPosition gets
	 * a new state: CANCELLED goes back to INITIAL so it can be tapped again, while COMPLETE is
	 * kept. The fragment state then returns to INITIAL for the next tap.
	 */
	private fun applyDownloadState(state: DownloadState) {
		for ((index, item) in selectBabyListAdapter.cardsList.withIndex()) {
			item.selected.set(true)
			if (selectedPosition == index) {
				if (state == DownloadState.CANCELLED) {
					item.currentDownloadState = DownloadState.INITIAL
				} else {
					item.currentDownloadState = state
				}
			}
		}
		downloadState.set(DownloadState.INITIAL)

		notifyAdapterChanged()
	}

	private fun showDownloadFailedDialog() {
		errorDialogUtil.showNetworkErrorDialog(
			landingActivity,
		AnalyticsValue.THREE_D_FETUS
		, onTryAgainSuccess = ::retryDownload )
	}

	/**
	 * The progress views are switched directly on the bound holder. Then the manager is given the
	 * variant and asked to queue a download.
	 */
	private fun startDownloadForHolder(holder: SelectBabyListAdapter.BabyEthnicityViewHolder,  position: Int, newState: DownloadState, context: Context) {
		val cardBinding = holder.binding
		selectItem(position)
		cardBinding.imageSecond.visibility = View.GONE
		progressBar = cardBinding.progressBar
		progressBar.visibility = ProgressBar.VISIBLE
		cardBinding.imageFourth.visibility = View.VISIBLE
		selectBabyListAdapter.cardsList[position].currentDownloadState = newState
		val manager =
			Fetus3DOnDemandResourceManager.getInstance(
				context,
				remoteContentFetchRepository
			)
		manager.selectVariant(selectBabyListAdapter.cardsList[position].name)
		manager.queueDownloadIfNeeded()
	}

	override fun onPause() {
		// Stops the manager's callbacks while the fragment isn't in the foreground; the handle
		// methods also check isResumed for callbacks already posted.
		Fetus3DOnDemandResourceManager.getInstance(
			context, remoteContentFetchRepository
		).removeDelegate(this)

		super.onPause()
	}

	override fun onResume() {
		PPAnalyticsEventKmm("244")
			.setCategory(AnalyticsCategory.PASSIVE_TRACKING)
			.setScreen(AnalyticsScreen.THREE_D_FETUS_SELECTION)
			.getEventId()

		super.onResume()
		val manager =
			Fetus3DOnDemandResourceManager.getInstance(
				context,
				remoteContentFetchRepository
			)

		// If a download was pending at onStop and has since finished, status 0 is replayed after
		// 200 ms. It goes through the normal loaded path, which can open the model.
		if (manager.isSelectedVariantLoaded()) {
			if (shouldResumeDownload) {
				shouldResumeDownload = false
				handler.postDelayed({
					onStatusChanged(0)
				}, 200L)
			}
		} else if (manager.needsDownload() ) {
			shouldResumeDownload = false
		}

		// A failure that happened while the fragment was away is shown once, then the flag is
		// cleared.
		if ( manager.hasDownloadFailed()) {
			showDownloadFailedDialog()
			manager.clearDownloadFailedFlag()
		}

		// Registered last, so callbacks can't run before the checks above.
		manager.addDelegate(this)
	}

	override fun onStop() {
		super.onStop()
		val manager =
			Fetus3DOnDemandResourceManager.getInstance(
				context,
				remoteContentFetchRepository
			)
		// Only an unfinished download sets the flag; a finished one leaves it as it is.
		if (manager.needsDownload()) {
			shouldResumeDownload = true
		}
	}

	/**
	 * Both delegate callbacks only post to the main handler; the work happens later in the handle
	 * methods.
	 */
	override fun onProgressUpdate(modelVariantChoice: String, progress: Float) {
		handler.post { handleDownloadProgress(progress, modelVariantChoice) }
	}

	override fun onStatusChanged(status: Int) {
		handler.post { handleDownloadStatus(status) }
	}
}
