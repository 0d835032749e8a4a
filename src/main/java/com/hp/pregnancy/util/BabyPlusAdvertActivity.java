/*
 * Shows a full-screen advert through data binding, with the HTML-formatted description filled in
 * from code. The activity hands itself to the binding, which exposes closeAdvert, which ends the
 * screen, and openPromoLink, which opens a fixed promo link.
 */
package com.hp.pregnancy.util;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.BabyPlusAdvertBinding;

public class BabyPlusAdvertActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BabyPlusAdvertBinding binding = DataBindingUtil.setContentView(this, R.layout.baby_plus_advert);
        // The string resource is passed through fromHtmlSafe, so any markup in it renders instead
        // of appearing as raw tags.
        binding.tvDescription.setText(CommonUtilsKt.fromHtmlSafe(getString(R.string.baby_plus_advert_description_label)));
        binding.setActivity(this);
    }

    public void closeAdvert() {
        finish();
    }

    public void openPromoLink() {
        PregnancyAppUtilsDeprecating.openLink(this, "https://link.example/promo");
    }
}
