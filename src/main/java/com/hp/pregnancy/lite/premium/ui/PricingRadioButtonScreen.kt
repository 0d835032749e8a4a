/*
 * Renders a horizontal, single-choice row of subscription price cards and keeps the purchase view
 * model and a Boolean flow in step with the choice. PricingRadioButtons picks the starting choice
 * and the best-value plan, then draws one card per product. Each card's frame comes from
 * PricingRadioButtonStyle and its content from PricingDetailsComposable and PriceDetailsColumn.
 * The chosen basePlanId lives in one remembered state owned by PricingRadioButtons and is passed
 * down with a setter lambda, so a click on the row and a click on the radio button write the same
 * state. Each click, and each composition of the selected card, also calls updateSelectedState,
 * which sets the flow to whether that product has a trial period.
 */
package com.hp.pregnancy.lite.premium.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import com.hp.pregnancy.compose.resources.Dimens
import com.hp.pregnancy.compose.resources.bodyCentered
import com.hp.pregnancy.compose.resources.coolGrey
import com.hp.pregnancy.compose.resources.getDimen
import com.hp.pregnancy.compose.resources.dimmedGradient
import com.hp.pregnancy.compose.resources.gradientStyle
import com.hp.pregnancy.compose.resources.headlineCentered
import com.hp.pregnancy.compose.resources.mediumActionStyle
import com.hp.pregnancy.compose.resources.overlineCentered
import com.hp.pregnancy.compose.resources.pinkTint
import com.hp.pregnancy.compose.utils.scaleDownTextSize
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.premium.purchasepopup.ProductPurchaseScreenViewModel
import com.philips.digitalplus.purchaseinapp.models.SelnodexProducts

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Picks the starting selection in priority order: the product stored in the view model, then the
 * first preSelected product, then the first product in priceList, so priceList must be non-empty.
 * For example, with [monthly(preSelected), yearly(bestValue)] and nothing stored, monthly starts
 * selected and yearly gets the best-value frame. If the view model already holds yearly, yearly
 * starts selected instead.
 */
@Composable
fun PricingRadioButtons(
    priceList: List<SelnodexProducts>,
    productPurchaseScreenViewModel: ProductPurchaseScreenViewModel,
    selectedProductStateflow: MutableStateFlow<Boolean>
){
    var selectedOptionId: String = ""
    // Only the first best-value product is used later, so any further best-value products get no
    // best-value styling.
    val bestValueList = ArrayList<SelnodexProducts>()
    priceList.forEach {
        if(it.bestValue){
            bestValueList.add(it)
        }
    }

    val selectedProduct = ArrayList<SelnodexProducts>()
    priceList.forEach {
        if(it.preSelected){
            selectedProduct.add(it)
        }
    }

    // A product held by the view model replaces all preSelected candidates, so it takes priority
    // over them.
    productPurchaseScreenViewModel.getSelectedProduct()?.let {
        selectedProduct.clear()
        selectedProduct.add(it)
    }
    if(selectedProduct.isNotEmpty()){
        selectedOptionId =selectedProduct[0].basePlanId
    }
    var bestValueId: String = ""
    if(bestValueList.isNotEmpty()){
        bestValueId = bestValueList[0].basePlanId
    }
    // This fallback applies when neither the view model nor any product marks a choice, and it
    // reads index 0.
    if(selectedOptionId.isEmpty()){
        selectedOptionId = priceList[0].basePlanId
    }
    // remember keeps this state across recompositions, so the initial value computed above only
    // counts on first composition; later recompositions recompute selectedOptionId, but the stored
    // selection stays.
    val selectedItem = remember { mutableStateOf(selectedOptionId) }
    // Only a single matching product is stored; duplicates result in no selection
    productPurchaseScreenViewModel.setSelectedProduct(priceList.singleOrNull { it.basePlanId == selectedItem.value })
    Row(
        Modifier
            .fillMaxWidth()
            .padding(top = getDimen(Dimens.radioGroupTopPadding))
            .selectableGroup(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // One selectable row per product, in priceList order; selectableGroup on the outer row
        // exposes them to accessibility as one single-choice set.
        for (picture in priceList) {
            Row(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .wrapContentWidth()
                    .selectable(
                        selected = isItemSelected(selectedItem.value, picture.basePlanId),
                        onClick = { onProductSelected(selectedProductStateflow, picture, { selectedItem.value = it }) }
                    )
                    .padding(vertical = getDimen(Dimens.spacing1)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Passes the same setter lambda down, so the radio button inside the card writes
                // the same selectedItem state as a click on this row.
                PricingRadioButtonStyle(selectedItem.value,picture,
                    { selectedItem.value = it },bestValueId,selectedProductStateflow
                )
            }
        }
    }
}

/**
 * Row click handler: it updates the trial flag for the clicked product, then moves the selection
 * to it, and the selection change recomposes every card with new styles.
 */
private fun onProductSelected(
    selectedProductStateflow: MutableStateFlow<Boolean>,
    picture: SelnodexProducts,
    onOptionSelected: (String) -> Unit
) {
    updateSelectedState(selectedProductStateflow, picture)
    onOptionSelected(picture.basePlanId)
}

@Composable
private fun PricingRadioButtonStyle(
    selectedOptionId: String,
    priceData: SelnodexProducts,
    onOptionSelected: (String) -> Unit,
    bestValueId:String,
    selectedProductStateflow: MutableStateFlow<Boolean>
) {
    // There are four cases: a selected best value gets dimmedGradient, an unselected best value
    // solid coolGrey, any other selected card solid pinkTint, and everything else solid light
    // grey. Solid colours are built as two-stop gradients of one colour so that every branch
    // yields a Brush.
    val borderBrush: Brush = if ( bestValueId == priceData.basePlanId) {
        // This runs during composition, so the flow is set again for the selected card each time
        // this card recomposes, not only on click.
        if (isItemSelected(selectedOptionId, priceData.basePlanId)) {
            // selected best value state
            updateSelectedState(selectedProductStateflow, priceData)
            dimmedGradient
        } else {
            // default best value state
            Brush.linearGradient(listOf(Color(coolGrey.value), Color(coolGrey.value)))
        }
    } else if (isItemSelected(selectedOptionId, priceData.basePlanId)) {
        // Selected state for non-best value
        updateSelectedState(selectedProductStateflow, priceData)
        Brush.linearGradient(listOf(Color(pinkTint.value), Color(pinkTint.value)))
    } else {
        // Default state for non-best value
        Brush.linearGradient(listOf(Color.LightGray, Color.LightGray))
    }
    // The same brush fills the background and draws the border. The white inner column sits inside
    // it with padding, so the colour shows as a frame and, on the best-value card, behind the
    // white best-value label.
    Box(
        modifier = Modifier
            .padding(
                horizontal = getDimen(Dimens.offsetOneAndHalfIncrements),
                vertical = getDimen(Dimens.margin_12)
            )
            .border(
                getDimen(Dimens.spacing0_50),
                borderBrush,
                RoundedCornerShape(getDimen(Dimens.spacing0_75))
            )
            .background(
                brush = borderBrush,
                shape = RoundedCornerShape(getDimen(Dimens.spacing0_75))
            ),
        contentAlignment = Alignment.TopStart
    ) {
        PricingDetailsComposable(selectedOptionId, priceData, onOptionSelected,bestValueId,selectedProductStateflow)
    }
}

/**
 * Radio button handler with the same end result as onProductSelected, except that the selection is
 * set before the trial flag.
 */
private fun onOptionClicked(onOptionSelected: (String) -> Unit,
    priceData: SelnodexProducts,
    selectedProductStateflow: MutableStateFlow<Boolean>
) {
    onOptionSelected(priceData.basePlanId)
    updateSelectedState(selectedProductStateflow, priceData)
}

/**
 * The selected card's billing period text uses gradientStyle and the others use mediumActionStyle;
 * this is the only text style in a card that changes with selection.
 */
fun getSelectedTextStyle(
    selectedItem: String,
    priceData: SelnodexProducts
): TextStyle {
    return if (isItemSelected(selectedItem, priceData.basePlanId)) {
        gradientStyle
    } else {
        mediumActionStyle
    }
}

/**
 * Selection is a plain string match on basePlanId, so two products sharing a basePlanId would both
 * show as selected.
 */
private fun isItemSelected(selectedItem: String, basePlanId: String): Boolean {
    return selectedItem == basePlanId
}

@Composable
fun PricingDetailsComposable(
    selectedItem: String,
    priceData: SelnodexProducts,
    onOptionSelected: (String) -> Unit,
    bestValue:String,
    selectedProductStateflow: MutableStateFlow<Boolean>
) {

    Column(
        modifier = Modifier
            .width(
                getDimen(Dimens.pricingRadioWidth)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the card whose basePlanId equals bestValue gets the label, which pushes its details
        // column down inside the frame.
        if( bestValue == priceData.basePlanId)
            BestValueText()
        PriceDetailsColumn(priceData, selectedItem,onOptionSelected,selectedProductStateflow)
    }
}

@Composable
private fun BestValueText() {
    // White text, meant to sit on the coloured background of the best-value frame.
    Text(
        text = stringResource(id = R.string.best_value),
        modifier = Modifier
            .padding(getDimen(Dimens.spacing1)),
        color = Color.White, style = bodyCentered
    )
}

@Composable
fun PriceDetailsColumn(
    priceData: SelnodexProducts,
    selectedItem: String,
    onOptionSelected: (String) -> Unit,
    selectedProductStateflow: MutableStateFlow<Boolean>
) {
    // Fixed width and height keep every card the same size whatever the text length, which is why
    // the billing period text shrinks to fit.
    Column(modifier =
    Modifier
        .padding(
            horizontal = getDimen(Dimens.spacing0_50),
            vertical = getDimen(Dimens.spacing0_50)
        )
        .width(width = getDimen(Dimens.pricingRadioWidth))
        .height(height = getDimen(Dimens.pricingItemHeight))
        .border(
            getDimen(Dimens.spacing0_50),Color.Black,
            RoundedCornerShape(getDimen(Dimens.spacing0_75))
        )
        .background(
            color = Color.White,
            shape = RoundedCornerShape(getDimen(Dimens.spacing0_75))
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val bodyTextStyle = getSelectedTextStyle(selectedItem, priceData)
        // Starts at the style's size. Each layout pass hands its result to scaleDownTextSize, and
        // the returned size is stored, which recomposes this text with that fontSize.
        var bodySize by remember { mutableStateOf(bodyTextStyle.fontSize) }
        Text(
            text = priceData.billingPeriod,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = getDimen(Dimens.margin_18),
                    top = getDimen(Dimens.spacing10px),
                    end = getDimen(Dimens.margin_18)
                ),
            fontSize = bodySize,
            onTextLayout = { layoutResult ->
                bodySize = scaleDownTextSize(layoutResult, bodySize, 1)
            },
            style = bodyTextStyle
        )
        val headlineState = remember { mutableStateOf(headlineCentered) }
        var baseCurrencyAmountSize by remember { mutableStateOf(headlineCentered.fontSize) }
        Text(
            text = priceData.localizedAmount,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(getDimen(Dimens.offsetOneAndHalfIncrements)),
            onTextLayout = { layoutResult ->
                baseCurrencyAmountSize =
                    scaleDownTextSize(layoutResult, baseCurrencyAmountSize, 1)
            },
            style = headlineState.value
        )
        // Bottom Text
        Text(
            text = priceData.perMonthPricing,
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(horizontal = getDimen(Dimens.offsetOneAndHalfIncrements)),
            style = overlineCentered
        )

        val bottomTextStyle = remember { mutableStateOf(overlineCentered) }
        var trialPeriodSize by remember {
            mutableStateOf(
                overlineCentered.fontSize
            )
        }
        Text(
            text = priceData.trialPeriod,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .wrapContentWidth()
                .padding(horizontal = getDimen(Dimens.offsetOneAndHalfIncrements)),
            onTextLayout = { layoutResult ->
                trialPeriodSize =
                    scaleDownTextSize(layoutResult, trialPeriodSize, 1)
            },
            style = bottomTextStyle.value
        )

        // Takes the remaining height of the fixed-height column, which pushes the radio button to
        // the bottom of each card.
        Spacer(modifier = Modifier.weight(1f))  // Allow flexible space

        // The radio state comes from the same basePlanId comparison as the row's selectable
        // modifier, so the two always agree.
        RadioButton(
            selected = isItemSelected(selectedItem, priceData.basePlanId),
            onClick = {  onOptionClicked(onOptionSelected,priceData,selectedProductStateflow)  },
            modifier = Modifier.align(Alignment.CenterHorizontally),
            colors = RadioButtonDefaults.colors(
                selectedColor = pinkTint,
            )
        )

    }

}
/**
 * Sets the flow to true when the product has a non-empty trialPeriod and to false otherwise, so a
 * plan with no trial text sets false. The flow keeps only the last value written, so it reflects
 * whichever product was last clicked or last composed as selected.
 */
fun updateSelectedState(selectedProductStateflow: MutableStateFlow<Boolean>, priceData:SelnodexProducts){
  val isFreeTrailPeriodAvailable = priceData.trialPeriod.isNotEmpty()
    selectedProductStateflow.value = isFreeTrailPeriodAvailable
}
