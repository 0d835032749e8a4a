/*
 * Composable bottom panel that lets the user step through a week's points of interest: a header
 * with a close label, a Next button and the week label, a thin divider, the current point's title
 * and subtitle, and an optional banner ad. All state and actions come from the view model. The
 * current index is read from its StateFlow, so the panel redraws whenever gotoNextPoi publishes a
 * new index. The panel's height comes from getHeight, which must cover the fixed sections plus the
 * ad.
 */
package com.hp.pregnancy.fetus3d

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.hp.cmsuilib.R as CmsR
import com.hp.pregnancy.compose.resources.paleRose
import com.hp.pregnancy.compose.resources.robotoFamily
import com.hp.pregnancy.compose.resources.steelGrey
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.ads.CustomBannerAd

@Composable
fun Fetus3DPointsOfInterestPanel(viewModel: Fetus3DPointsOfInterestViewModel) {
    val textColor = Color.Black
    val textStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight(590),
        fontFamily = robotoFamily
    )

    val horizontalPadding = 20.dp

    // collectAsState starts from the StateFlow's current value and triggers recomposition on each
    // new index; the index is used directly as a position in pointsOfInterest.
    val currentPoiIndex by viewModel.getCurrentPoiFlow().collectAsState()

    // The fixed children use 15 + 30 + 34 + 124 + 20 = 223dp, which fits in the 224dp base that
    // the implementation's getHeight returns; it adds 176dp only when an ad is shown.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(viewModel.getHeight().dp)
            .clip(RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp))
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(15.dp))
        // header
        Box(
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .height(30.dp), // Fixed height for the header
            contentAlignment = Alignment.Center
        ) {
            // The Row sits inside a Box with a fixed 30dp height, so the close label and the Next
            // button share one vertically centred line.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Closing is delegated entirely to the callback supplied with the view model; the
                // panel keeps no state of its own.
                Text(
                    text = stringResource(R.string.close),
                    modifier = Modifier
                        .clickable { viewModel.onClosePressed.invoke() },
                    color = colorResource(id = CmsR.color.bleen),
                    style = textStyle
                )
                // The weighted spacer takes all leftover width in the Row, pushing the Next button
                // to the far end.
                Spacer(modifier = Modifier.weight(1f))
                // gotoNextPoi updates the index flow only when the 3D engine accepts the move, so
                // the texts below change only after a successful step.
                Button(
                    onClick = { viewModel.gotoNextPoi() },
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(id = CmsR.color.bleen)
                    ),
                    contentPadding = PaddingValues(
                        horizontal = 11.dp
                    )
                ) {
                    Text(
                        text = stringResource(R.string.common_next),
                        color = Color.White,
                        style = textStyle
                    )
                }
            }

            // subheader weeks
            val weeksLabel = Fetus3dTools.weekAndAllWeeksLabels(LocalContext.current, viewModel.currentWeek, true)
            // weekAndAllWeeksLabels returns a pair, and its two parts are joined with a single
            // space.
            Text(
                text = "${weeksLabel.first} ${weeksLabel.second}",
                color = textColor,
                style = textStyle
            )
        }

        Column(
            modifier = Modifier
                .height(34.dp)
        ) {
            Spacer(modifier = Modifier.height(14.dp))
            // Padding is applied after fillMaxWidth, so the 3dp divider is inset 20dp on each
            // side, aligned with the text.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(3.dp)
                    .padding(horizontal = horizontalPadding)
                    .clip(RoundedCornerShape(2.dp))
                    .background(paleRose)
            )
        }

        // content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding)
                .height(124.dp)
        ) {
            // The title and the subtitle read the same index, so they always describe the same
            // point of interest.
            Text(
                text = viewModel.pointsOfInterest[currentPoiIndex].title,
                color = textColor,
                style = TextStyle(
                    fontSize = 20.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = robotoFamily
                ))
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = viewModel.pointsOfInterest[currentPoiIndex].subtitle,
                color = steelGrey,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = robotoFamily
                )
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        // banner ad
        if (viewModel.hasAdvert()) {
            // The ad is composed only when hasAdvert is true, matching the extra height getHeight
            // reserves for it.
            CustomBannerAd(
                viewModel.bannerAdProvider,
                viewModel.getBannerAdHandler()
            )
        }
    }
}
