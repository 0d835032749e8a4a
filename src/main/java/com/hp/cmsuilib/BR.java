/*
 * Holds the integer ids by which data binding names the variables and observable properties of
 * this module's layouts. The DataBinderMapperImpl beside it maps each id back to its name, so the
 * two lists must agree id for id.
 */
package com.hp.cmsuilib;

/**
 * Binding property ids of this module: the ids 0 to 40 are the names DataBinderMapperImpl lists,
 * the ones after them the variables of this module's own bindings.
 */
public class BR {
    /**
     * Id 0 stands for all properties at once, not for one named variable.
     */
    public static final int _all = 0;
    /**
     * Ids 1 to 40 repeat, in the same order, the names that the components module's mapper lists
     * in its own InnerBrLookup.
     */
    public static final int actionHintId = 1;
    public static final int actionIconTint = 2;
    public static final int actionText = 3;
    public static final int cardModel = 4;
    public static final int cardTextModel = 5;
    public static final int carouselCardModel = 6;
    public static final int chipsDecor = 7;
    public static final int chipsList = 8;
    public static final int couponModel = 9;
    public static final int coverImageDimensionRatio = 10;
    public static final int coverImageRes = 11;
    public static final int headerCardModel = 12;
    public static final int heroCardModel = 13;
    public static final int icon = 14;
    public static final int iconDrawableAsByteArray = 15;
    public static final int iconDrawableAsString = 16;
    public static final int iconDrawableResId = 17;
    public static final int imageRes = 18;
    public static final int imageUri = 19;
    public static final int infoActionCardModel = 20;
    public static final int listCardModel = 21;
    public static final int listItem = 22;
    public static final int listItemModel = 23;
    public static final int listItemProfile = 24;
    public static final int listItemText = 25;
    public static final int onImageFetchDone = 26;
    public static final int profileIconsHeaderCardModel = 27;
    public static final int sectionHeaderModel = 28;
    public static final int stripCardModel = 29;
    public static final int subTitle = 30;
    public static final int tableCardListDataModel = 31;
    public static final int tableDataCardModel = 32;
    public static final int timerData = 33;
    public static final int timerDataCardModel = 34;
    public static final int title = 35;
    public static final int videoAsMediaItem = 36;
    public static final int videoCardModel = 37;
    public static final int videoController = 38;
    public static final int videoControllerViewModel = 39;
    public static final int view = 40;
    /**
     * From here on the ids belong to this module's own bindings. Adding one here means adding the
     * same id and name to DataBinderMapperImpl.InnerBrLookup, or convertBrIdToString returns null
     * for it.
     */
    public static final int adStory = 41;
    public static final int clickHandler = 42;
    public static final int clickInterface = 43;
    public static final int content = 44;
    public static final int flag = 45;
    public static final int imageFetchDone = 46;
    public static final int interactor = 47;
    public static final int text = 48;
    /**
     * 49 is the highest id, which is why the mapper's name table is sized 50.
     */
    public static final int viewModel = 49;
}
