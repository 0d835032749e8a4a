package com.hp.pregnancy.lite.me;

import com.hp.pregnancy.base.BaseLayoutFragment;
import com.hp.pregnancy.util.navigation.actionbar.ScreenBarProperties;
import com.hp.pregnancy.util.navigation.actionbar.ToolbarMenuOptions;

/**
 * Root of the legacy Me tab in the navigation graph (navigation_me_base_screen). The Me tools are
 * reached from it through MeScreenDirections; the current bottom bar no longer shows this tab.
 */
public class MeScreen extends BaseLayoutFragment {

    @Override
    public ToolbarMenuOptions getDefaultToolbarMenuOptions() {
        return ScreenBarProperties.ME_SCREEN.getToolbarMenuOptions();
    }
}
