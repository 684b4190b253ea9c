/*
 * Shows a breakdown of one item's children as a pie chart, a caption for one slice, and a list
 * below it. onCreateView binds the views, styles the chart and attaches the presenter.
 * onViewCreated then reads the id from the arguments and asks the presenter to load it. The
 * presenter answers through the ItemView callbacks: showItemLoading and hideItemLoading swap the
 * progress bar with the scroll content, showItem fills the chart, caption and list from the item's
 * children, and showMessage reports text.
 */
package app.pfm.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import clean.base.BaseFragment
import com.balysv.materialripple.MaterialRippleLayout
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.charts.PieChart
import data_managers.LocalizationData
import infinit.vtb.R
import java.util.Collections
import progress.IdComparator
import progress.ItemMvpPresenter
import progress.ItemView
import progress.model.ProgressItem
import app.deposit.datasource.DepositDataApi

class PfmFragment : BaseFragment(), ItemView, OnChartGestureListener {

    companion object PfmCompanion {
        /**
         * Argument key under which callers store the id that onViewCreated reads; getCardIdKey
         * exposes it so both sides use the same key.
         */
        private var cardIdKey = "CARD_ID"
        fun getCardIdKey():String{
            return cardIdKey
        }
    }

    internal lateinit var pieChart: PieChart
    internal lateinit var nextStep:TextView
    internal lateinit var tvTitle:TextView
    internal lateinit var rippleArrow:MaterialRippleLayout
    internal lateinit var paymentTitleText:TextView
    internal lateinit var paymentTitleSum:TextView
    internal lateinit var pfmRecyclerView: RecyclerView
    internal lateinit var progressBarPfm: ProgressBar
    internal lateinit var nestedScrollView: NestedScrollView
    /**
     * Must be assigned before onCreateView runs, because attachPresenter reads it there and
     * onViewCreated later calls loadItem on it.
     */
    internal lateinit var presenter: ItemMvpPresenter<ItemView,DepositDataApi>
    /**
     * One adapter instance is reused by every showItem call, which replaces its items.
     */
    private val pfmAdapter:ProgressAdapter = ProgressAdapter()

    //Prepare attach
    private fun attachPresenter() {
        this.presenter.onAttach(this)
    }
    private fun setupRecycler(itemList: List<ProgressItem>) {
        // Each call installs a fresh layout manager and reattaches the shared adapter, so a
        // repeated showItem rebuilds the list. The fragment must be attached to an activity, or
        // the cast throws.
        pfmRecyclerView.layoutManager = LinearLayoutManager(activity)
        pfmAdapter.setItems(itemList,activity as FragmentActivity)
        pfmRecyclerView.adapter = pfmAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater?.inflate(R.layout.pfm_fragment,container,false)
        view?.let {
            pieChart = it.findViewById(R.id.chart)
            nextStep = it.findViewById(R.id.nextStep)
            tvTitle = it.findViewById(R.id.tvTitle)
            rippleArrow = it.findViewById(R.id.rippleArrow)
            paymentTitleText = it.findViewById(R.id.paymentTitleText)
            paymentTitleSum = it.findViewById(R.id.paymentTitleSum)
            pfmRecyclerView = it.findViewById(R.id.mPFMRecyclerView)
            progressBarPfm = it.findViewById(R.id.progressBarPfm)
            nestedScrollView = it.findViewById(R.id.nestedScrollView)

        }
        pieChart.getDescription().setEnabled(false)
        pieChart.setCenterTextSize(10f)
        pieChart.setCenterTextColor(Color.DKGRAY)
        pieChart.setHoleRadius(70f)
        pieChart.setTransparentCircleRadius(30f)
        val l: Legend = pieChart.getLegend()
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER)
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL)
        l.setDrawInside(false)

        // add a gesture listener
        pieChart.setOnChartGestureListener(this)

        // Attaching here means the presenter already holds this view when onViewCreated calls
        // loadItem.
        attachPresenter()

        return view
    }

    @SuppressLint("SetTextI18n")
    override fun onValueSelected(entry: PieEntry) {
        // Same caption logic as the end of showItem, applied to whichever entry is passed in.
        paymentTitleText.text = entry.getTitle()
        paymentTitleSum.text = "${entry.getAmount().toString()} ${entry.getUnit()}"
        // A null color falls back to black; a non-null string that Color.parseColor cannot read
        // throws IllegalArgumentException.
        paymentTitleSum.setTextColor(Color.parseColor(entry.getColor() ?: "#000000"))
    }
    @SuppressLint("SetTextI18n")
    override fun showItem(pfmInfoEntity: ProgressItem) {
        // Sorts a copy, so the item's own children keep their order. The sorted copy drives both
        // the slices and the list rows, which keeps them in the same order.
        val mPFMSubItems: MutableList<ProgressItem> = ArrayList(pfmInfoEntity.children)
        val mPFMComparator = IdComparator()
        Collections.sort(mPFMSubItems, mPFMComparator)
        val entries: MutableList<PieEntry> = ArrayList()
        val colors: MutableList<Int> = ArrayList()

     for (i in 0 until mPFMSubItems.size){

         // The fourth argument is value truncated toward zero, for example 12.9 becomes 12.
         entries.add(PieEntry(mPFMSubItems[i].value,
             mPFMSubItems[i].title,
             mPFMSubItems[i].color,
             mPFMSubItems[i].value.toInt(),
             mPFMSubItems[i].unit ))
         // colors lines up with entries index by index, so slice i gets the color of child i.
         colors.add(Color.parseColor(mPFMSubItems[i].color ?: "#000000"))
     }

        val dataSet = PieDataSet(entries)
        dataSet.setDrawIcons(false)
        dataSet.setSliceSpace(3f)
        dataSet.setIconsOffset(MPPointF(0f, 40f))
        dataSet.setSelectionShift(5f)
        dataSet.setColors(colors)

        val data: PieData = PieData(dataSet)
        data.setValueFormatter(PercentFormatter(pieChart))
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.WHITE)
        pieChart.setData(data)
        // undo all highlights
        pieChart.highlightValues(null)
        // The center shows the item's itemId followed by KZT, at a larger size than the 10f set in
        // onCreateView.
        pieChart.setCenterText("${pfmInfoEntity.itemId} KZT")
        pieChart.setCenterTextSize(16f)

        // Requires at least one child: with none, entries[0] throws IndexOutOfBoundsException. The
        // caption starts on the first slice after sorting.
        val firstPfmText = entries[0]

        paymentTitleText.text = firstPfmText.getTitle()
        paymentTitleSum.text = "${firstPfmText.getAmount().toString()} ${firstPfmText.getUnit()}"
        paymentTitleSum.setTextColor(Color.parseColor(firstPfmText.getColor() ?: "#000000"))
        nextStep.setOnClickListener(NoOpClickListener.instance)

       setupRecycler(mPFMSubItems)
    }

    /**
     * These gesture callbacks are required by OnChartGestureListener and do nothing here.
     */
    override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {

    }

    override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {

    }

    override fun onChartLongPressed(me: MotionEvent) {

    }

    override fun onChartSingleTapped(me: MotionEvent) {

    }

    public override fun showMessage(message:String?){
        super.showMessage(message)
        // Shows the message as a long toast after the base class has handled it.
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    override fun showItemLoading() {
        // The progress bar and the scroll content are shown alternately, never both at once.
        progressBarPfm.visibility = View.VISIBLE
        nestedScrollView.visibility = View.GONE
    }

    override fun hideItemLoading() {
        progressBarPfm.visibility = View.GONE
        nestedScrollView.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val localizationData = LocalizationData.getInstance()
        val localization = localizationData.localization
        tvTitle.text = "Структура расходов"
        rippleArrow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The back arrow pops the fragment back stack.
                activity?.supportFragmentManager?.popBackStack()
            }
        })


        arguments?.let {
            // A missing key yields -1, which is still passed to loadItem. Without any arguments,
            // no load is made.
            val cardId = it.getLong(cardIdKey, -1)
            presenter.loadItem(cardId)

        }
    }

}
