/*
 * Checks that a tapped heart is stored for the card. The test inflates the like/dislike layout
 * with no activity and binds a LikeDislikeViewModel for the key "daily-12" as its interactor. It
 * then presses and checks each box in turn, as a tap would. After each tap it reads the stored
 * status back through the companion's `getLikeStatus`, expecting the LIKE and then the DISLIKE
 * ordinal.
 */
package com.hp.pregnancy.lite.baby.daily.model;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import com.hp.cmsuilib.databinding.LayoutLikeDislikeBinding;
import com.hp.model.ILikeDislikeViewModelInteractor.ArticleFeedbackStatus;
import com.hp.pregnancy.StartAppKt;
import com.hp.pregnancy.base.PregnancyAppDelegate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Daily article: the heart a user taps is stored for the card, like as like and dislike as dislike. */
@RunWith(RobolectricTestRunner.class)
public class LikeDislikeTest {

    @Test
    public void theTappedHeartIsStoredForTheCard() {
        PregnancyAppDelegate app = (PregnancyAppDelegate) RuntimeEnvironment.getApplication();
        StartAppKt.awaitAppStart(app);
        LayoutLikeDislikeBinding binding = LayoutLikeDislikeBinding.inflate(LayoutInflater.from(app), null, false);
        // The third argument is the key read back below. The asserts look up the same "daily-12".
        LikeDislikeViewModel viewModel = new LikeDislikeViewModel(12, binding, "daily-12", "1", "Daily");
        binding.setInteractor(viewModel);
        // Applies the interactor binding now rather than on the next frame, so the boxes'
        // listeners exist before they are checked.
        binding.executePendingBindings();

        // Pressed first, then checked, as a user's tap sets both.
        binding.likeCheckBox.setPressed(true);
        binding.likeCheckBox.setChecked(true);
        assertEquals(ArticleFeedbackStatus.LIKE.ordinal(), LikeDislikeViewModel.Companion.getLikeStatus("daily-12"));

        // Dislike follows like on the same key, so the second assertion checks that the stored
        // status is replaced.
        binding.dislikeCheckBox.setPressed(true);
        binding.dislikeCheckBox.setChecked(true);
        assertEquals(ArticleFeedbackStatus.DISLIKE.ordinal(), LikeDislikeViewModel.Companion.getLikeStatus("daily-12"));
    }

    /**
     * One local server serves the class.
     */
    @BeforeClass
    public static void startServer() {
        StartAppKt.startLocalServer();
    }

    @AfterClass
    public static void stopServer() {
        StartAppKt.stopLocalServer();
    }
}
