/*
 * Compound view of four cards, each holding a radio button, that acts as one single-choice group.
 * A click marks its card selected at once with a pink stroke and a checked radio, then plays a
 * bounce animation on it. Only when that animation ends is the listener told the one-based option
 * number. selectedCard and selectedRadioButton remember the current choice so it can be cleared
 * when another card is picked.
 */
package com.hp.pregnancy.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.card.MaterialCardView
import com.hp.pregnancy.lite.R
import com.hp.pregnancy.lite.core.Logger
import com.hp.pregnancy.lite.databinding.LayoutGridRadioBtnBinding

class GridRadioButton : LinearLayout, View.OnClickListener {

    /**
     * Receives 1 to 4, matching the first to fourth card.
     */
    interface GridRadioButtonClickListener {
        fun onOptionSelected(position: Int)
    }

    private lateinit var binding: LayoutGridRadioBtnBinding
    /**
     * These track the current choice so the next selection can undo it; both are null until the
     * first click.
     */
    private var selectedRadioButton: RadioButton? = null
    private var selectedCard: MaterialCardView? = null
    /**
     * Optional; when it is null, clicks still change the selection but nothing is reported.
     */
    var gridRadioButtonClickListener: GridRadioButtonClickListener? = null

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * Maps a clicked card view to its option number; a view that matches none of the four card ids
     * is ignored.
     */
    private fun setViewSelection(v: View) {
        when (v.id) {
            binding.firstCard.cardView.id -> {
                selectOption(1)
            }
            binding.secondCard.cardView.id -> {
                selectOption(2)
            }
            binding.thirdCard.cardView.id -> {
                selectOption(3)
            }
            binding.fourthCard.cardView.id -> {
                selectOption(4)
            }
        }
    }

    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without attaching, then added explicitly so the binding root becomes a child of
        // this layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_grid_radio_btn, this, false)
        addView(binding.root)
        attachClickListeners()
    }

    /**
     * Uses the same id-to-number mapping as setViewSelection, but reports the number instead of
     * changing the look.
     */
    private fun dispatchClick(v: View) {
        when (v.id) {
            binding.firstCard.cardView.id -> {
                gridRadioButtonClickListener?.also {
                    it.onOptionSelected(1)
                }
            }
            binding.secondCard.cardView.id -> {
                gridRadioButtonClickListener?.also {
                    it.onOptionSelected(2)
                }
            }
            binding.thirdCard.cardView.id -> {
                gridRadioButtonClickListener?.also {
                    it.onOptionSelected(3)
                }
            }
            binding.fourthCard.cardView.id -> {
                gridRadioButtonClickListener?.also {
                    it.onOptionSelected(4)
                }
            }
        }
    }

    /**
     * This view handles all four card clicks, so onClick must tell them apart by view id.
     */
    private fun attachClickListeners() {
        binding.firstCard.cardView.setOnClickListener(this)
        binding.secondCard.cardView.setOnClickListener(this)
        binding.thirdCard.cardView.setOnClickListener(this)
        binding.fourthCard.cardView.setOnClickListener(this)
    }

    override fun isInEditMode(): Boolean {
        return true
    }

    /**
     * The highlight is applied before the animation so it shows during the bounce. A tap on the
     * third card checks its radio at once, while the listener hears 3 only later.
     */
    override fun onClick(v: View) {
        setViewSelection(v)
        val animation = AnimationUtils.loadAnimation(binding.root.context, R.anim.scale_bounce)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                Logger.debug("GridRadioButton", "onAnimationStart")
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Report the click only once the bounce animation has finished
                dispatchClick(v)
            }

            override fun onAnimationRepeat(animation: Animation?) {
                Logger.debug("GridRadioButton", "onAnimationRepeat")
            }
        })
        v.startAnimation(animation)
    }

    /**
     * Values outside 1 to 4 fall back to the first card.
     */
    private fun selectOption(selectedOption: Int) {
        when (selectedOption) {
            1 -> {
                selectRadioButton(binding.firstCard.radioButton)
                selectCard(binding.firstCard.cardView)
            }
            2 -> {
                selectRadioButton(binding.secondCard.radioButton)
                selectCard(binding.secondCard.cardView)
            }
            3 -> {
                selectRadioButton(binding.thirdCard.radioButton)
                selectCard(binding.thirdCard.cardView)
            }
            4 -> {
                selectRadioButton(binding.fourthCard.radioButton)
                selectCard(binding.fourthCard.cardView)
            }
            else -> {
                selectRadioButton(binding.firstCard.radioButton)
                selectCard(binding.firstCard.cardView)
            }
        }
    }

    /**
     * Clears the previous card's stroke and selection first, then highlights the new card.
     * Reselecting the same card clears and re-applies it, so it stays selected.
     */
    private fun selectCard(mcv: MaterialCardView) {
        if (selectedCard != null) {
            selectedCard?.also {
                it.isSelected = false
                it.setStrokeColor(ContextCompat.getColor(mcv.context, com.hp.cmsuilib.R.color.transparent))
            }
        }
        mcv.isSelected = true
        mcv.setStrokeColor(ContextCompat.getColor(mcv.context, com.hp.cmsuilib.R.color.pink))
        selectedCard = mcv
    }

    /**
     * Does nothing when this button is already the checked one. Otherwise it unchecks the previous
     * button before checking this one, so at most one stays checked.
     */
    private fun selectRadioButton(rb: RadioButton) {
        if (selectedRadioButton != rb) {
            if (selectedRadioButton != null) {
                selectedRadioButton?.isChecked = false
            }
            rb.isChecked = true
            selectedRadioButton = rb
        }
    }
}
