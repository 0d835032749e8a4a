package com.philips.uicomponent.viewholders.datacards

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.DpuiLayoutCardDataBinding
import com.philips.uicomponent.models.base.BaseCardModel
import com.philips.uicomponent.models.datacards.ChartDataCardModel
import com.philips.uicomponent.utils.ViewStubInflater
import com.philips.uicomponent.viewholders.base.BaseCard

/**
 * Cards whose model is not a ChartDataCardModel are left as last bound.
 */
internal class ChartDataCard(cardModel: BaseCardModel, parent: ViewGroup) : BaseCard<DpuiLayoutCardDataBinding>(R.layout.dpui_layout_card_data, parent, cardModel) {
    private var cardModel: BaseCardModel? = null
    private val stubInflater = ViewStubInflater()

    init {
        this.cardModel = cardModel
    }

    override fun bind(model: BaseCardModel) {
        if (model is ChartDataCardModel) {
            getViewDataBinding()?.model = model
            val vpBlock = getViewDataBinding()?.cardBinding?.coverImageStubBinding?.stubProxy?.viewStub
            stubInflater.setupCardCover(vpBlock, model)
            // The chart is filled after the model and cover are bound; the cover lookup yields
            // null when any link in the binding chain is missing.
            populateChart(model.chartData)
        }
    }

    override fun getCardModel(): BaseCardModel? = cardModel

    override fun setCardModel(model: BaseCardModel) {
        this.cardModel = model
    }

    override fun triggerInteractor(action: View) {
        getViewDataBinding()?.getModel()?.getInteractor()?.onCardInteraction(action)
    }

    /**
     * data must hold at least seven values, since buildLineData reads indices 0 to 6.
     */
    private fun populateChart(data: FloatArray) {
        getViewDataBinding()?.cardBinding?.chartView?.let { chart ->
            chart.visibility = View.VISIBLE
            // Axis range is scaled from the first value, 0 when there is none
            styleAxes(chart, data.firstOrNull()?.times(1.05f)?.toLong() ?: 0)
            // Runs after axis styling so the data is drawn against the prepared axes.
            buildLineData(chart, data)
        }
    }

    /**
     * Exactly seven entries are built, x = 0 to 6; values beyond index 6 are ignored and fewer
     * than seven throw ArrayIndexOutOfBoundsException.
     */
    private fun buildLineData(chart: CombinedChart, values: FloatArray) {
        val entries = ArrayList<Entry>()
        for (i in 0 until 7) {
            entries.add(Entry(i.toFloat(), values[i]))
        }
        val dataSet = LineDataSet(entries, "")

        dataSet.S0(ContextCompat.getColor(itemView.context, R.color.dpui_chart_line))
        dataSet.t1(false)
        dataSet.o1(5f)
        dataSet.u1(LineDataSet.Mode.HORIZONTAL_BEZIER)
        dataSet.k1(true)
        dataSet.U0(false)
        dataSet.m1(ContextCompat.getColor(itemView.context, R.color.dpui_chart_fill))
        dataSet.l1(40)
        dataSet.Y0(false)

        val combinedData = CombinedData()
        combinedData.B(LineData(dataSet))

        chart.data = combinedData
        chart.data?.s()
        chart.t()
    }

    /**
     * y is the first value times 1.05, truncated to a Long: 100f gives 105, 10.5f gives 11.
     */
    private fun styleAxes(chart: CombinedChart, y: Long) {
        val xAxis = chart.xAxis
        xAxis.M(XAxis.XAxisPosition.BOTTOM)
        xAxis.C(0f)
        xAxis.B(6f)
        xAxis.G(7)
        xAxis.F(1f)
        xAxis.g(false)
        xAxis.D(false)
        xAxis.E(false)

        val leftAxis = chart.getAxisLeft()
        leftAxis.G(2)
        leftAxis.C(0f)
        // The value passed here is y scaled by 1.3: y = 105 gives 136.5, y = 0 gives 0.
        leftAxis.B((y * 1.3).toFloat())
        leftAxis.g(false)
        leftAxis.E(false)
        leftAxis.D(false)

        chart.getLegend().g(false)
        chart.getDescription().g(false)
        chart.setDrawGridBackground(false)
        chart.setScaleEnabled(false)
        chart.axisRight.g(false)
        // Zero offsets let the chart reach the view's edges.
        chart.setViewPortOffsets(0f, 0f, 0f, 0f)
    }
}
