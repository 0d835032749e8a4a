/*
 * Shows a bottom sheet whose data-bound layout is handed this fragment, so its views can call
 * confirmSelection or dismissWithoutSelection. The caller sets the listener and the selected
 * position beforehand. Confirming reports that position and closes the sheet. Dismissing or
 * cancelling resets the belly and image counts and reports nothing.
 */
package com.hp.pregnancy.lite.me.mybelly;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.BottomSheetTakeBellyPictureBinding;
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating;

public class BottomSheetFragment extends BottomSheetDialogFragment {

    public BottomSheetItemListener itemListener;
    public int selectedPosition;

    /**
     * Closes without calling the listener, and resets the counts the same way onCancel does, so
     * both exits leave the same state.
     */
    public void dismissWithoutSelection() {
        PregnancyAppUtilsDeprecating.resetBellyAndImageCounts();
        dismiss();
    }

    public void confirmSelection() {
        // A missing listener is tolerated: the sheet still closes, but no position is reported.
        if (itemListener != null) {
            itemListener.onItemSelected(selectedPosition);
        }
        dismiss();
    }

    public void setItemListener(BottomSheetItemListener listener) {
        this.itemListener = listener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BottomSheetTakeBellyPictureBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_take_belly_picture, null, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        PregnancyAppUtilsDeprecating.resetBellyAndImageCounts();
        dismiss();
    }
}
