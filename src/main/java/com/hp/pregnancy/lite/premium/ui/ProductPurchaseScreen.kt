/*
 * Builds the product purchase screen in Compose. ProductPurchaseScreen collects the view model's
 * UI state and chooses between the purchase content, a loading overlay, or an error message with a
 * retry action. The purchase content stacks three parts: a gradient header with the headline,
 * close icon and unlimited-access card, then the pricing options, then a subscribe button.
 * ProductPurchaseContent creates a remembered Boolean StateFlow and hands it to
 * PricingRadioButtons. The collected value of that flow decides whether the button shows the trial
 * label or the regular label, and taps on the close icon and the button go straight to the view
 * model.
 */
package com.hp.pregnancy.lite.premium.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.hp.pregnancy.compose.UIState
import com.hp.pregnancy.compose.custom.LoadingScreen
import com.hp.pregnancy.compose.genericInfo.GenericMessageScreen
import com.hp.pregnancy.compose.genericInfo.GenericMessageType
import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.bodyCentered
import com.hp.pregnancy.compose.resources.dimmedGradient
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.iceBlue
import com.hp.pregnancy.compose.resources.titleRegular
import com.hp.pregnancy.compose.resources.topRightGlowGradient
import com.hp.pregnancy.compose.resources.white
import com.hp.pregnancy.lite.premium.purchasepopup.ProductPurchasePopupContainer
import com.hp.pregnancy.lite.premium.purchasepopup.ProductPurchaseScreenViewModel
import com.hp.pregnancy.lite.premium.ui.items.UnlimitedAccessCard
import com.philips.digitalplus.purchaseinapp.models.SelnodexProducts

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Draws the purchase content from the list the view model holds, not from the UI state. When
 * showLoader is true, it lays a LoadingScreen over that content. If getProducts returns null,
 * nothing is drawn.
 */
@Composable
internal fun ShowWithLoader(
    showLoader: Boolean, productPurchaseScreenViewModel: ProductPurchaseScreenViewModel
) {
    when (val listAllProducts = productPurchaseScreenViewModel.getProducts()) {
        null -> {

        }

        else -> {
            // Mark the currently selected plan as preselected in the product list
            if (productPurchaseScreenViewModel.getSelectedProduct() != null) {
                // Keeps the products whose basePlanId equals the selected product's, and flags the
                // first match as preSelected. The flag is written on the product object from the
                // view model's list, not on a copy made here.
                val selectedProduct = listAllProducts.filter {
                    it.basePlanId == productPurchaseScreenViewModel.getSelectedProduct()?.basePlanId
                }
                selectedProduct[0].preSelected = true
            }
            ProductPurchaseContent(productPurchaseScreenViewModel, listAllProducts)
            // The loader is composed after the content, so it is drawn on top of it.
            if (showLoader) {
                LoadingScreen(true, false)
            }
        }
    }
}

@Composable
private fun TitleAndHeaderContentWithGradient(
    model: ProductPurchaseScreenViewModel
) {
    Column(
        modifier = Modifier
            .padding(bottom = getDimen(Dimens.spacingMedium)),
        verticalArrangement = Arrangement.spacedBy(getDimen(Dimens.spacingMedium)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PurchaseTitleComposable(model)
        Card(
            modifier = Modifier
                .padding(
                    horizontal = getDimen(Dimens.paddingLarge),
                    vertical = getDimen(Dimens.paddingLarge)
                )
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(12.dp)
        ) {
            // The card data comes from the view model, not from the product list.
            UnlimitedAccessCard(model.getUnlimitedAccessCardData())
        }
    }
}

@Composable
private fun ButtonTryAndSubscribe(
    model: ProductPurchaseScreenViewModel,
    isTrial: Boolean
) {
    val paddingLarge = getDimen(Dimens.paddingLarge)
    Column(
        modifier = Modifier
            .padding(horizontal = paddingLarge, vertical = paddingLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // RoundedCornerShape(50) is a percentage of the shorter side. With the row's fixed button
        // height, both ends become full semicircles.
        Row(
            modifier = Modifier
                .height(getDimen(Dimens.buttonHeight))
                .clickable { model.onSubscribeClicked() }
                .background(
                    brush = topRightGlowGradient,
                    shape = RoundedCornerShape(50)
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // isTrial is the collected value of the flow shared with PricingRadioButtons, so the
            // label switches whenever that flow emits a new value.
            Text(
                text = if (isTrial) {
                    model.getButtonTextTrial()
                } else {
                    model.getButtonText()
                },
                color = Color.White,
                style = bodyCentered
            )
        }
    }

}

@Composable
private fun ProductPurchaseContent(
    model: ProductPurchaseScreenViewModel,
    listAllProducts: List<SelnodexProducts>,
) {
    // remember keeps the same flow across recompositions. Without it, every recomposition would
    // make a fresh flow starting at false, and any value PricingRadioButtons had written would be
    // lost.
    val flow = remember { MutableStateFlow(false) }
    // Collection is lifecycle-aware, so it pauses while the lifecycle is below STARTED.
    val usState = flow.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
            .background(white)
            .verticalScroll(rememberScrollState())
            .padding(bottom = getDimen(Dimens.spacingMedium)),
        verticalArrangement = Arrangement.spacedBy(getDimen(Dimens.spacingMedium)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.graphicsLayer {
                alpha = 1f
            }
                .background(
                    brush = dimmedGradient,
                    shape = RoundedCornerShape(
                        getDimen(Dimens.cornerRadius)
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            TitleAndHeaderContentWithGradient(model)
        }
        PricingRadioButtons(listAllProducts, model, flow)
        Spacer(Modifier.weight(1f))
        ButtonTryAndSubscribe(model, usState.value)
    }

}

@Composable
fun ProductPurchaseScreen(
    productPurchaseScreenViewModel: ProductPurchaseScreenViewModel,
    productPurchasePopupContainer: ProductPurchasePopupContainer
) {
    // Each new value from the view model's state flow recomposes this function and re-runs the
    // when below.
    val uiState = productPurchaseScreenViewModel.getUiState().collectAsState()
    val isLoading = remember {
        mutableStateOf(false)
    }
    when (uiState.value) {
        is UIState.Loading -> {
            isLoading.value = true
            ShowWithLoader(true, productPurchaseScreenViewModel)
        }

        is UIState.Success<*> -> {
            isLoading.value = false
            ProductPurchaseContent(
                productPurchaseScreenViewModel,
                (uiState.value as UIState.Success<List<SelnodexProducts>>).value
            )
        }

        is UIState.Error -> {
            isLoading.value = false
            // Retry asks the popup container, not the view model, to fetch the products again.
            GenericMessageScreen(GenericMessageType.InternalServerError,
                onRetryClick = {
                    productPurchasePopupContainer.fetchProductsSafely()
                })
        }

        is UIState.NetworkError -> {
            isLoading.value = false
            // Uses the same retry path as the server-error case; only the message type differs.
            GenericMessageScreen(GenericMessageType.NoInternet,
                onRetryClick = {
                    productPurchasePopupContainer.fetchProductsSafely()
                })
        }

        else -> {
            // Any other state renders the view model's stored list without the loader overlay.
            isLoading.value = false
            ShowWithLoader(false, productPurchaseScreenViewModel)
        }
    }
}

/**
 * Places the headline and the close icon in one Box. The text fills the full width, with
 * titleStartPadding on both sides, and the icon is aligned to the centre end of the same box, so
 * the two overlap in layout rather than sitting in a row.
 */
@Composable
private fun PurchaseTitleComposable(model: ProductPurchaseScreenViewModel) {
    val iceBlueColor = iceBlue
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = getDimen(Dimens.titleTopPadding)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = model.getHeadline(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = getDimen(Dimens.titleStartPadding)),
            textAlign = TextAlign.Center,
            style = titleRegular,
            color = iceBlueColor
        )
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 21.dp)
                .align(Alignment.CenterEnd)
                .clickable { model.onCloseClicked() },
            tint = iceBlueColor
        )
    }
}
