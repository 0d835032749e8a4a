/*
 * Renders a data card whose body is a seven-point filled line chart. bind ignores any model that
 * is not a ChartDataCardModel. For a chart model, it binds the model, sets up the cover image
 * stub, and then makes the chart visible. It styles the axes from the first data value before
 * installing the line data, and both steps work on the same CombinedChart reached through the card
 * binding.
 */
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

internal class ChartDataCard(cardModel: BaseCardModel, parent: ViewGroup) : BaseCard<DpuiLayoutCardDataBinding>(R.layout.dpui_layout_card_data, parent, cardModel) {
    override var cardModel: BaseCardModel = cardModel
    private val stubInflater = ViewStubInflater()

    init {
        this.cardModel = cardModel
    }

    override fun bind(model: BaseCardModel) {
        if (model is ChartDataCardModel) {
            viewDataBinding?.setModel(model)
            // The stub passed to ViewStubInflater is null if any link in this binding chain is
            // missing.
            val vpBlock = viewDataBinding?.cardBinding?.coverImageStubBinding?.stubProxy?.viewStub
            stubInflater.setupCardCover(vpBlock, model)
            populateChart(model.chartData)
        }
    }

    override fun triggerInteractor(action: View) {
        viewDataBinding?.model?.interactor?.onCardInteraction(action)
    }

    private fun populateChart(data: FloatArray) {
        viewDataBinding?.cardBinding?.chartView?.let { chart ->
            chart.visibility = View.VISIBLE
            // Axis range is scaled from the first value, 0 when there is none
            styleAxes(chart, data.firstOrNull()?.times(1.05f)?.toLong() ?: 0)
            buildLineData(chart, data)
        }
    }

    /**
     * Reads indexes 0 to 6 only, so values must hold at least seven entries, and any extra entries
     * are ignored. Each index becomes its x position, matching the x axis fixed to 0..6 in
     * styleAxes.
     */
    private fun buildLineData(chart: CombinedChart, values: FloatArray) {
        val entries = ArrayList<Entry>()
        for (i in 0 until 7) {
            entries.add(Entry(i.toFloat(), values[i]))
        }
        val dataSet = LineDataSet(entries, "")

        dataSet.setColor(ContextCompat.getColor(itemView.context, R.color.dpui_chart_line))
        dataSet.setDrawCircles(false)
        dataSet.setLineWidth(5f)
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
        dataSet.setDrawFilled(true)
        dataSet.setDrawValues(false)
        dataSet.setFillColor(ContextCompat.getColor(itemView.context, R.color.dpui_chart_fill))
        dataSet.setFillAlpha(40)
        dataSet.setHighlightEnabled(false)

        val combinedData = CombinedData()
        combinedData.setData(LineData(dataSet))

        // Notifying both the data object and the chart after assignment makes the chart recompute
        // from the new set before it redraws.
        chart.data = combinedData
        chart.data?.notifyDataChanged()
        chart.notifyDataSetChanged()
    }

    /**
     * Hides axes, grids, legend and description and drops viewport offsets so the line fills the
     * view. The left axis runs from 0 to y * 1.3, so for a first value of 100, populateChart
     * passes y = 105 and the top is about 136.5. The range depends only on the first point, not on
     * the largest one.
     */
    private fun styleAxes(chart: CombinedChart, y: Long) {
        val xAxis = chart.xAxis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setAxisMinimum(0f)
        xAxis.setAxisMaximum(6f)
        xAxis.setLabelCount(7)
        xAxis.setGranularity(1f)
        xAxis.setEnabled(false)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)

        val leftAxis = chart.getAxisLeft()
        leftAxis.setLabelCount(2)
        leftAxis.setAxisMinimum(0f)
        leftAxis.setAxisMaximum((y * 1.3).toFloat())
        leftAxis.setEnabled(false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(false)

        chart.getLegend().setEnabled(false)
        chart.getDescription().setEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setScaleEnabled(false)
        chart.axisRight.setEnabled(false)
        chart.setViewPortOffsets(0f, 0f, 0f, 0f)
    }
}
