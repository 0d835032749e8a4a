package com.hp.pregnancy.lite.sliderPagerAdapter

/**
 * Each value selects one mapper in SliderPagerFactory.getNavArgsBundle.
 */
enum class TabLayoutBaseScreen {
    BABY_NAMES,
    BIRTH_PLAN,
    TODO,
    HOSPITAL_BAG,
    SHOPPING,
    QUESTION //Bundle not needed in question screen but due to interface we need to add for getBundleFromNavArgs()
}
