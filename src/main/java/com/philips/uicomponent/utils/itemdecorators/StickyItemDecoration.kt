/*
 * Draws a section header pinned to the top of a RecyclerView, inflated and bound again on every
 * frame for the section that owns the first visible item. onDrawOver chooses between two draws. In
 * a normal draw the header slides in by headerOffset; in a pushed draw the next section's header
 * shoves it upward while scrolling up. headerOffset and scrollDirection change only through
 * updateScrollState, which nothing in this class calls, so the owner must pass it scroll deltas.
 * headerBottom, set while drawing, tells the touch listener how much of the top the header covers.
 */
package com.philips.uicomponent.utils.itemdecorators

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.philips.uicomponent.R
import com.philips.uicomponent.databinding.DpuiLayoutCardHeaderBinding

class StickyItemDecoration(recyclerView: RecyclerView, listener: StickyHeaderInterface) : RecyclerView.ItemDecoration() {
    private val stickyHeaderInterface = listener
    /**
     * Number of pixels of the header that are visible; getHeaderOffset caps it at the header's
     * height when it is read.
     */
    private var headerOffset = 0f
    private var scrollDirection = ScrollDirection.Down
    private var previousDirection: ScrollDirection? = null
    private var headerBottom = 0
    private var isPushing = false

    enum class ScrollDirection {
        Up,
        Down
    }
    init {
        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Touches at or above the drawn header's bottom edge are intercepted, and the
                // empty onTouchEvent swallows them so they never reach the items underneath.
                return e.y <= headerBottom
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })
    }
    interface StickyHeaderInterface {
        fun getHeaderPositionForItem(itemPosition: Int): Int
        fun getHeaderLayoutRes(headerIndex: Int): Int
        fun isHeaderPosition(itemPosition: Int): Boolean
        fun bindHeader(headerView: DpuiLayoutCardHeaderBinding, headerPos: Int): Int
    }
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Reset first, so an early return below leaves only touches at y <= 0 intercepted.
        headerBottom = 0
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }
        val header = createStickyHeader(topChildPosition, parent) ?: return
        measureAndLayoutHeader(parent, header)
        // The header is laid out from y 0, so its bottom equals its height, and the child crossing
        // that line is the candidate next header.
        val nextHeader = findChildAtY(parent, header.bottom)
        if (nextHeader != null && scrollDirection == ScrollDirection.Up && stickyHeaderInterface.isHeaderPosition(parent.getChildAdapterPosition(nextHeader))) {
            drawPushedHeader(c, header, nextHeader)
        } else {
            drawHeader(c, header)
        }
    }
    /**
     * Translating by nextHeaderTop minus the height lines up the header's bottom with the next
     * header's top: height 100 and next top 60 draw it from -40 to 60. The offset is set to the
     * full height so the header is fully shown once pushing ends.
     */
    fun drawPushedHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        if (scrollDirection == ScrollDirection.Up) {
            headerOffset = currentHeader.height.toFloat()
        }
        isPushing = true
        c.save()
        val nextHeaderTop = nextHeader.top
        headerBottom = nextHeaderTop
        val totalTranslation = (nextHeaderTop - currentHeader.height).toFloat()
        c.translate(0f, totalTranslation)
        currentHeader.draw(c)
        c.restore()
    }
    fun findChildAtY(parent: RecyclerView, y: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.bottom > y && child.top <= y) {
                return child
            }
        }
        return null
    }
    fun updateScrollState(dy: Float) {
        // Negative dy means scrolling up, and one fifth of the delta moves the offset: dy -50 adds
        // 10 per call while previousDirection is Up.
        val dyChange = dy / 5
        if (isPushing) {
            if (dy < 0) {
                scrollDirection = ScrollDirection.Up
            } else {
                scrollDirection = ScrollDirection.Down
                headerOffset = 0f
            }
        } else {
            if (dy < 0) {
                scrollDirection = ScrollDirection.Up
                if (previousDirection == scrollDirection) {
                    headerOffset -= dyChange
                } else {
                    // Starting from offset 0 with previousDirection Down, up scrolls keep the
                    // offset at 0. A down scroll that finds the offset at 0 sets previousDirection
                    // to Up, and only after that do up scrolls grow the offset.
                    if (headerOffset > 0) {
                        headerOffset += dyChange
                    } else {
                        previousDirection = ScrollDirection.Down
                        headerOffset = 0f
                    }
                }
            } else {
                scrollDirection = ScrollDirection.Down
                if (previousDirection == scrollDirection) {
                    headerOffset = 0f
                } else {
                    if (headerOffset > 0) {
                        headerOffset -= dyChange
                    } else {
                        previousDirection = ScrollDirection.Up
                        headerOffset = 0f
                    }
                }
            }
        }
    }
    /**
     * The header shows as much as the offset allows: height 100 and offset 30 draw it from -70 to
     * 30 and intercept touches down to y 30, while offset 0 places it entirely above the top.
     */
    fun drawHeader(c: Canvas, header: View) {
        isPushing = false
        c.save()
        headerBottom = getHeaderOffset(header).toInt()
        c.translate(0f, getHeaderOffset(header) - header.height)
        header.draw(c)
        c.restore()
    }
    private fun getHeaderOffset(header: View): Float {
        return if (headerOffset != 0f) {
            // Offsets at or past the height are clamped and written back, so further up scrolls
            // cannot push the stored value higher.
            if (headerOffset >= header.height) {
                headerOffset = header.height.toFloat()
                header.height.toFloat()
            } else {
                if (headerOffset < header.height) {
                    headerOffset
                } else {
                    0f
                }
            }
        } else {
            0f
        }
    }
    fun createStickyHeader(topChildPosition: Int, parent: RecyclerView): View? {
        val headerPosition: Int = stickyHeaderInterface.getHeaderPositionForItem(topChildPosition)
        val layoutResId: Int = stickyHeaderInterface.getHeaderLayoutRes(headerPosition)
        // A value of -1 from getHeaderLayoutRes means this position has no sticky header, so
        // nothing is drawn.
        if (layoutResId == -1) {
            return null
        }
        val dataBinding = DataBindingUtil.bind<DpuiLayoutCardHeaderBinding>(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
        if (dataBinding != null) {
            val header = dataBinding.rootLayout
            header.setBackgroundColor(ContextCompat.getColor(header.context, R.color.dpui_sticky_header_background))
            stickyHeaderInterface.bindHeader(dataBinding, headerPosition)
            return header
        }
        return null
    }
    fun measureAndLayoutHeader(parent: ViewGroup, header: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // Width is forced to the list's width and height is left unconstrained less the vertical
        // padding. The header is then laid out at the origin, so it is positioned only by canvas
        // translation.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        header.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, 0, header.layoutParams.width),
            ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, header.layoutParams.height))

        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }
}
