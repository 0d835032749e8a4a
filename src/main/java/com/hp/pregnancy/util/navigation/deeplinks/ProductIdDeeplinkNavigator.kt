/*
 * Starts a purchase flow for one product from a deep link that begins with the product-id prefix.
 * navigateToDeepLink first turns away users who already have premium access. It then shows a
 * loader and launches a coroutine that collects productPurchaseScreenViewModel navigation events
 * and turns them into loader, alert or close actions. Next it reads productid and placementId from
 * the link, fetches paywall details for that placement, and on success gives both ids to the view
 * model and starts the purchase. productPurchaseScreenViewModel is lateinit and must be assigned
 * before any method here reads it.
 */
package com.hp.pregnancy.util.navigation.deeplinks

import android.app.Activity
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.hp.pregnancy.analytics.AnalyticsHelpers
import com.hp.pregnancy.lite.DialogUtils
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.inapppurchase.IapAndSubscriptionUtils
import com.hp.pregnancy.lite.premium.purchasepopup.ProductPurchaseScreenViewModel
import com.hp.pregnancy.lite.premium.ui.model.ProductPurchaseNavigation
import com.hp.pregnancy.util.navigation.CommonNavUtils
import com.philips.digitalplus.purchaseinapp.selnodex.ISelnodexResponseCallback
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProductIdDeeplinkNavigator @Inject constructor(
    private val iapAndSubscriptionUtils: IapAndSubscriptionUtils,
    private val commonNavUtils: CommonNavUtils,
) {

    /**
     * Must be assigned by the caller before getPlacementId or navigateToDeepLink runs, otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var productPurchaseScreenViewModel: ProductPurchaseScreenViewModel
    fun getPlacementId(deepLink: String): String? {
        return try {
            val uri = Uri.parse(deepLink)
            // Falls back to the subscription manager's currentPlacementId when the link has no
            // placementId parameter, so a link ending in ?productid=x yields currentPlacementId.
            // getQueryParameter throws for opaque URIs, and the catch below returns the same
            // fallback.
            val placementId = uri.getQueryParameter("placementId") ?: productPurchaseScreenViewModel.getSubscriptionManager().currentPlacementId
            placementId
        } catch (e: Exception) {
            productPurchaseScreenViewModel.getSubscriptionManager().currentPlacementId
        }
    }

    fun getProductId(deepLink: String): String? {
        return try {
            val uri = Uri.parse(deepLink)
            // The parameter name is matched exactly as lowercase productid. The result is null
            // when the parameter is absent or when the URI is opaque and the lookup throws.
            val productId = uri.getQueryParameter("productid")
            productId
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Always hides the loader, but pops the back stack only when the purchase popup is the current
     * destination, so a CLOSE event never pops some other screen.
     */
    private fun closeProductPurchase(activity: FragmentActivity) {
        DeeplinkUtils.dismissLoader(activity)
        if (commonNavUtils.isCurrentDestination(activity, R.id.productPurchasePopupFragment)) {
            commonNavUtils.navigateUp(activity)
        }
    }

    fun navigateToDeepLink(activity: Activity?, deepLinkDataModel: DeepLinkDataModel) {
        val deepLinkUrl = deepLinkDataModel.deepLink
        // The prefix comparison ignores case.
        if (deepLinkUrl.startsWith(activity?.resources?.getString(R.string.productid_deeplink_uri).toString(), ignoreCase = true)) {
            // When either check on iapAndSubscriptionUtils is true, the link is reported as
            // User_Already_Subscribed and nothing else runs, not even the loader.
            if (iapAndSubscriptionUtils.isPurchasedOrForced() || iapAndSubscriptionUtils.hasPremiumPartner()) {
                reportNavigationError(activity, deepLinkDataModel, DeeplinkErrorHandler.DeeplinkError.User_Already_Subscribed)
                return
            }
            // Throws ClassCastException unless activity is a FragmentActivity; the code below also
            // casts it to LifecycleOwner and AppCompatActivity.
            val fragmentActivity = activity as FragmentActivity
            // Set up navigation event handling
            DeeplinkUtils.showLoader(fragmentActivity)
            (activity as LifecycleOwner).lifecycleScope.launch {
                // Collection is bound to the activity's lifecycle scope and handles each emitted
                // event. Every event dismisses the loader first, so SHOW_PROGRESS shows it again
                // right after.
                productPurchaseScreenViewModel.getNavigationEvents().collect { navigation ->
                    DeeplinkUtils.dismissLoader(activity)
                    when (navigation) {
                        ProductPurchaseNavigation.SHOW_PROGRESS -> {
                            DeeplinkUtils.showLoader(activity)
                        }

                        ProductPurchaseNavigation.ERROR_POPUP -> {
                            DialogUtils.SINGLE_INSTANCE.displayAlert(
                                activity as AppCompatActivity,
                                activity.resources.getString(R.string.alertDialogTitle),
                                activity.resources.getString(R.string.purchase_failed_error_message)
                            )
                        }

                        ProductPurchaseNavigation.CLOSE -> {
                            closeProductPurchase(activity)
                        }

                        else -> {
                            Logger.debug(SubscriptionTierDeeplinkNavigator::class.java.simpleName, "Invalid navigation")
                        }
                    }
                }
            }
            // Handle deep link if valid
            val productId = getProductId(deepLinkDataModel.deepLink)
            // A link without productid hides the loader shown above and is reported as
            // Cannot_Navigate.
            if (productId == null) {
                DeeplinkUtils.dismissLoader(fragmentActivity)
                reportNavigationError(activity, deepLinkDataModel, DeeplinkErrorHandler.DeeplinkError.Cannot_Navigate)
                return
            }
            productId?.let { id ->
                if (id.contains("pregnancy.subscription")) {
                    DeeplinkUtils.dismissLoader(fragmentActivity)
                    reportNavigationError(activity, deepLinkDataModel, DeeplinkErrorHandler.DeeplinkError.Cannot_Navigate)
                    return
                }
                val placementId = getPlacementId(deepLinkDataModel.deepLink)
                // Null only when the link has no placementId and currentPlacementId is also null.
                if (placementId == null) {
                    DeeplinkUtils.dismissLoader(fragmentActivity)
                    reportNavigationError(activity, deepLinkDataModel, DeeplinkErrorHandler.DeeplinkError.Cannot_Navigate)
                    return
                }
                placementId?.let { placementId ->
                    productPurchaseScreenViewModel.getSubscriptionManager().getPaywallDetails(placementId, object : ISelnodexResponseCallback {
                        override fun onSuccess(data: Any?) {
                            data?.let {
                                // The product and placement ids are given to the view model before
                                // buySubscription runs. Success analytics are recorded once the
                                // purchase has been started, not when it completes.
                                productPurchaseScreenViewModel.onDeeplinkReceived(id, placementId)
                                productPurchaseScreenViewModel.buySubscription(fragmentActivity, activity as LifecycleOwner)
                                AnalyticsHelpers.trackDeepLinkSuccess(
                                    deepLinkDataModel.originalDeepLink,
                                    deepLinkDataModel.source
                                )
                            }
                        }

                        override fun onError(error: String) {
                            // Any paywall fetch failure hides the loader and is reported as
                            // UNKNOWN, whatever the error string says.
                            DeeplinkUtils.dismissLoader(fragmentActivity)
                            reportNavigationError(activity, deepLinkDataModel, DeeplinkErrorHandler.DeeplinkError.UNKNOWN)
                        }
                    })
                }
            }
        }
    }
}
