/*
 * Click handler for spans in the daily text that chooses its action from the id of the clicked
 * view. Both index and links must be set before a click arrives.
 */
package com.hp.pregnancy.lite.baby.daily;

import android.text.style.ClickableSpan;
import android.view.View;

import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.util.RateUsDialog;

public class HandleDailyCrossLinks$1 extends ClickableSpan {
    public int index;
    public HandleDailyCrossLinks links;

    public HandleDailyCrossLinks$1() {
    }

    @Override
    public void onClick(View tv) {
        switch (tv.getId()) {
            // A click on any view id not listed here falls through the switch and does nothing.
            case R.id.tv_baby_apps_desc:
                links.openUrl("https://ad.apps.fm/b-whhEJOHreDcRcuBPpqza5px440Px0vtrw1ww5B54xfkUpybCqeQ0rOk6rafZwDBk1XSMgTlKnT_CI0GxOFu2sZb-3NkVNY8BZtcC4Iq1E");
                break;

            case R.id.tv_desc:
                links.openCrossLink(index);
                break;
            case R.id.tv_rate_us_apps_desc:
                new RateUsDialog(HandleDailyCrossLinks.getContext(links), "", false).show();
                break;
        }
    }
}
