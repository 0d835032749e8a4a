/*
 * Resolves data binding requests for this module's layouts: given a layout resource id and an
 * inflated root view, it picks the matching binding class and constructs it. Resource ids are
 * first reduced to small local ids from 1 to 47 through a SparseIntArray, and a switch dispatches
 * on those. Each case also checks that the root view's tag string names that same layout. The
 * reverse path turns a tag string back into a resource id through a HashMap, and a third table
 * turns binding variable ids 0 to 61 into property names. All three tables are filled once in
 * static initializers, and the methods here only read them; unlisted layouts and ids give 0 or
 * null rather than an error.
 */
package com.philips.uicomponent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.philips.uicomponent.databinding.AdExchangeAdvertContainerBindingImpl;
import com.philips.uicomponent.databinding.DpuiAdCouponNoBodyBindingImpl;
import com.philips.uicomponent.databinding.DpuiAdCouponWithBodyBindingImpl;
import com.philips.uicomponent.databinding.DpuiCarouselCardDataBindingImpl;
import com.philips.uicomponent.databinding.DpuiCarouselTimerCardDataBindingImpl;
import com.philips.uicomponent.databinding.DpuiCenteredTextDataCardBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutCardBaseBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutCardBaseCtaButtonsBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutCardBaseTextBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutCardBottomBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutCardBumpBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutCardCarouselBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutCardChipsBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutCardCoverImageStubBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutCardCoverImageViewBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutCardCoverProgressiveImageViewBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutCardDataBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutCardDataTableBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutCardHeaderBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutCardHeroBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutCardInfoActionBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutCardListBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutCardListItemBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutCardStartImgEndTxtBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutCardStripBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutCardTimerBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutCardTopBackgroundBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutCardVideoBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutCardWithProgressBarBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutComposeHolderBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutCoverButtonBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutListItemBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutListItemButtonBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutListItemDividerBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutListItemEdittextBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutListItemProfileBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutListItemSectionHeaderBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutListItemSpinnerBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutListItemSwitchBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutListItemTextviewBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutListItemTitleSubtitleBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutMediaCarouselCardBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutProfileIconsBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutTableCardListItemBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutTimerBindingImpl;
import com.philips.uicomponent.databinding.DpuiLayoutVideoCustomControlsBindingImpl;
import com.philips.uicomponent.databinding.DpuiTableCardListDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps three tables in step: the resource-id-to-local-id lookup, the switch in getDataBinder, and
 * the tag-to-resource-id map in InnerLayoutIdLookup. Adding a layout means a new constant, a new
 * lookup entry, a new case whose tag string matches the new map key, and a new sKeys entry. If any
 * of these is left out, that layout either resolves to nothing or fails the tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. Zero
     * therefore means "layout not handled here", and getDataBinder tests for values above 0.
     */
    private static final int LAYOUT_ADEXCHANGEADVERTCONTAINER = 1;

    private static final int LAYOUT_DPUIADCOUPONNOBODY = 2;

    private static final int LAYOUT_DPUIADCOUPONWITHBODY = 3;

    private static final int LAYOUT_DPUICAROUSELCARDDATA = 4;

    private static final int LAYOUT_DPUICAROUSELTIMERCARDDATA = 5;

    private static final int LAYOUT_DPUICENTEREDTEXTDATACARD = 6;

    private static final int LAYOUT_DPUILAYOUTCARDBASE = 7;

    private static final int LAYOUT_DPUILAYOUTCARDBASECTABUTTONS = 8;

    private static final int LAYOUT_DPUILAYOUTCARDBASETEXT = 9;

    private static final int LAYOUT_DPUILAYOUTCARDBOTTOM = 10;

    private static final int LAYOUT_DPUILAYOUTCARDBUMP = 11;

    private static final int LAYOUT_DPUILAYOUTCARDCAROUSEL = 12;

    private static final int LAYOUT_DPUILAYOUTCARDCHIPS = 13;

    private static final int LAYOUT_DPUILAYOUTCARDCOVERIMAGESTUB = 14;

    private static final int LAYOUT_DPUILAYOUTCARDCOVERIMAGEVIEW = 15;

    private static final int LAYOUT_DPUILAYOUTCARDCOVERPROGRESSIVEIMAGEVIEW = 16;

    private static final int LAYOUT_DPUILAYOUTCARDDATA = 17;

    private static final int LAYOUT_DPUILAYOUTCARDDATATABLE = 18;

    private static final int LAYOUT_DPUILAYOUTCARDHEADER = 19;

    private static final int LAYOUT_DPUILAYOUTCARDHERO = 20;

    private static final int LAYOUT_DPUILAYOUTCARDINFOACTION = 21;

    private static final int LAYOUT_DPUILAYOUTCARDLIST = 22;

    private static final int LAYOUT_DPUILAYOUTCARDLISTITEM = 23;

    private static final int LAYOUT_DPUILAYOUTCARDSTARTIMGENDTXT = 24;

    private static final int LAYOUT_DPUILAYOUTCARDSTRIP = 25;

    private static final int LAYOUT_DPUILAYOUTCARDTIMER = 26;

    private static final int LAYOUT_DPUILAYOUTCARDTOPBACKGROUND = 27;

    private static final int LAYOUT_DPUILAYOUTCARDVIDEO = 28;

    private static final int LAYOUT_DPUILAYOUTCARDWITHPROGRESSBAR = 29;

    private static final int LAYOUT_DPUILAYOUTCOMPOSEHOLDER = 30;

    private static final int LAYOUT_DPUILAYOUTCOVERBUTTON = 31;

    private static final int LAYOUT_DPUILAYOUTLISTITEM = 32;

    private static final int LAYOUT_DPUILAYOUTLISTITEMBUTTON = 33;

    private static final int LAYOUT_DPUILAYOUTLISTITEMDIVIDER = 34;

    private static final int LAYOUT_DPUILAYOUTLISTITEMEDITTEXT = 35;

    private static final int LAYOUT_DPUILAYOUTLISTITEMPROFILE = 36;

    private static final int LAYOUT_DPUILAYOUTLISTITEMSECTIONHEADER = 37;

    private static final int LAYOUT_DPUILAYOUTLISTITEMSPINNER = 38;

    private static final int LAYOUT_DPUILAYOUTLISTITEMSWITCH = 39;

    private static final int LAYOUT_DPUILAYOUTLISTITEMTEXTVIEW = 40;

    private static final int LAYOUT_DPUILAYOUTLISTITEMTITLESUBTITLE = 41;

    private static final int LAYOUT_DPUILAYOUTMEDIACAROUSELCARD = 42;

    private static final int LAYOUT_DPUILAYOUTPROFILEICONS = 43;

    private static final int LAYOUT_DPUILAYOUTTABLECARDLISTITEM = 44;

    private static final int LAYOUT_DPUILAYOUTTIMER = 45;

    private static final int LAYOUT_DPUILAYOUTVIDEOCUSTOMCONTROLS = 46;

    /**
     * The highest local id, 47, equals the number of layouts and the initial capacity given to
     * both lookup tables below. The ids run from 1 to 47 with no gaps, so each switch case is
     * reached by exactly one layout.
     */
    private static final int LAYOUT_DPUITABLECARDLISTDATA = 47;

    /**
     * Maps each R.layout resource id to its local id so that getDataBinder can switch on a small
     * dense range instead of on resource values. Capacity 47 holds all the entries below without
     * regrowing. The array is public and mutable, but every use in this class only reads it.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

    static {
        // Each put pairs one layout resource with its constant. A resource put twice would keep
        // only the later value, and a resource never put falls back to 0 and is treated as
        // unknown.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_exchange_advert_container, LAYOUT_ADEXCHANGEADVERTCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_ad_coupon_no_body, LAYOUT_DPUIADCOUPONNOBODY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_ad_coupon_with_body, LAYOUT_DPUIADCOUPONWITHBODY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_carousel_card_data, LAYOUT_DPUICAROUSELCARDDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_carousel_timer_card_data, LAYOUT_DPUICAROUSELTIMERCARDDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_centered_text_data_card, LAYOUT_DPUICENTEREDTEXTDATACARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_card_base, LAYOUT_DPUILAYOUTCARDBASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_card_base_cta_buttons, LAYOUT_DPUILAYOUTCARDBASECTABUTTONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_card_base_text, LAYOUT_DPUILAYOUTCARDBASETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_card_bottom, LAYOUT_DPUILAYOUTCARDBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_card_bump, LAYOUT_DPUILAYOUTCARDBUMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_card_carousel, LAYOUT_DPUILAYOUTCARDCAROUSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_card_chips, LAYOUT_DPUILAYOUTCARDCHIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_card_cover_image_stub, LAYOUT_DPUILAYOUTCARDCOVERIMAGESTUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_card_cover_image_view, LAYOUT_DPUILAYOUTCARDCOVERIMAGEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_card_cover_progressive_image_view, LAYOUT_DPUILAYOUTCARDCOVERPROGRESSIVEIMAGEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_card_data, LAYOUT_DPUILAYOUTCARDDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_card_data_table, LAYOUT_DPUILAYOUTCARDDATATABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_card_header, LAYOUT_DPUILAYOUTCARDHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_card_hero, LAYOUT_DPUILAYOUTCARDHERO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_card_info_action, LAYOUT_DPUILAYOUTCARDINFOACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_card_list, LAYOUT_DPUILAYOUTCARDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_card_list_item, LAYOUT_DPUILAYOUTCARDLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_card_start_img_end_txt, LAYOUT_DPUILAYOUTCARDSTARTIMGENDTXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_card_strip, LAYOUT_DPUILAYOUTCARDSTRIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_card_timer, LAYOUT_DPUILAYOUTCARDTIMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_card_top_background, LAYOUT_DPUILAYOUTCARDTOPBACKGROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_card_video, LAYOUT_DPUILAYOUTCARDVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_card_with_progress_bar, LAYOUT_DPUILAYOUTCARDWITHPROGRESSBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_compose_holder, LAYOUT_DPUILAYOUTCOMPOSEHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_cover_button, LAYOUT_DPUILAYOUTCOVERBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_list_item, LAYOUT_DPUILAYOUTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_list_item_button, LAYOUT_DPUILAYOUTLISTITEMBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_list_item_divider, LAYOUT_DPUILAYOUTLISTITEMDIVIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_list_item_edittext, LAYOUT_DPUILAYOUTLISTITEMEDITTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_list_item_profile, LAYOUT_DPUILAYOUTLISTITEMPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_list_item_section_header, LAYOUT_DPUILAYOUTLISTITEMSECTIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_list_item_spinner, LAYOUT_DPUILAYOUTLISTITEMSPINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_list_item_switch, LAYOUT_DPUILAYOUTLISTITEMSWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_list_item_textview, LAYOUT_DPUILAYOUTLISTITEMTEXTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_list_item_title_subtitle, LAYOUT_DPUILAYOUTLISTITEMTITLESUBTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_media_carousel_card, LAYOUT_DPUILAYOUTMEDIACAROUSELCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_profile_icons, LAYOUT_DPUILAYOUTPROFILEICONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_table_card_list_item, LAYOUT_DPUILAYOUTTABLECARDLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_timer, LAYOUT_DPUILAYOUTTIMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_layout_video_custom_controls, LAYOUT_DPUILAYOUTVIDEOCUSTOMCONTROLS);
        // The last of the 47 entries; its local id matches the last switch case and the final key
        // in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dpui_table_card_list_data, LAYOUT_DPUITABLECARDLISTDATA);
    }

    /**
     * Lists the other mappers whose layouts and binding ids this module depends on. Here that is a
     * single instance of the mapper from the androidx data binding base adapters library, so
     * requests this class answers with null or 0 can still be met by that mapper's tables.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single mapper added on the next line.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for one inflated root view. The caller's resource id is converted to a
     * local id. The view's tag must then equal the expected "layout/<name>_0" string before the
     * matching binding class is constructed with the component and the view. An unknown layout
     * returns null, a known layout on an untagged view throws RuntimeException, and a known layout
     * with the wrong tag throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id missing from the lookup comes back as 0, so a layout from another module
        // falls through to the final return null without reading the view at all.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of these 47. That way,
            // views of other layouts never have to carry a tag for this mapper.
            final Object tag = view.getTag();
            // A null tag fails before the switch, so the per-case string comparisons never receive
            // null. Each of them calls equals on a string literal, which would simply return false
            // for null anyway.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a new binding or throws, so control only reaches the final
            // return when no case matches. With local ids limited to 1 to 47, that cannot happen
            // for a value above 0.
            switch(localizedLayoutId) {
                // Example: for the ad_exchange_advert_container resource, the lookup yields 1. A
                // root view tagged "layout/ad_exchange_advert_container_0" then produces an
                // AdExchangeAdvertContainerBindingImpl.
                case  LAYOUT_ADEXCHANGEADVERTCONTAINER: {
                    if ("layout/ad_exchange_advert_container_0".equals(tag)) {
                        return new AdExchangeAdvertContainerBindingImpl(component, view);
                    }
                    // The message includes the tag actually received. So a view inflated from one
                    // layout but passed with another layout's id, for instance one tagged
                    // "layout/dpui_ad_coupon_no_body_0" arriving with local id 1, is reported with
                    // both names visible.
                    throw new IllegalArgumentException("The tag for ad_exchange_advert_container is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUIADCOUPONNOBODY: {
                    if ("layout/dpui_ad_coupon_no_body_0".equals(tag)) {
                        return new DpuiAdCouponNoBodyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_ad_coupon_no_body is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUIADCOUPONWITHBODY: {
                    if ("layout/dpui_ad_coupon_with_body_0".equals(tag)) {
                        return new DpuiAdCouponWithBodyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_ad_coupon_with_body is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUICAROUSELCARDDATA: {
                    if ("layout/dpui_carousel_card_data_0".equals(tag)) {
                        return new DpuiCarouselCardDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_carousel_card_data is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUICAROUSELTIMERCARDDATA: {
                    if ("layout/dpui_carousel_timer_card_data_0".equals(tag)) {
                        return new DpuiCarouselTimerCardDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_carousel_timer_card_data is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUICENTEREDTEXTDATACARD: {
                    if ("layout/dpui_centered_text_data_card_0".equals(tag)) {
                        return new DpuiCenteredTextDataCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_centered_text_data_card is invalid. Received: " + tag);
                }
                // Local id 7 covers only the plain card base layout. The cta_buttons and text
                // variants have their own ids, 8 and 9, and their own exact tag strings.
                case  LAYOUT_DPUILAYOUTCARDBASE: {
                    if ("layout/dpui_layout_card_base_0".equals(tag)) {
                        return new DpuiLayoutCardBaseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_card_base is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTCARDBASECTABUTTONS: {
                    if ("layout/dpui_layout_card_base_cta_buttons_0".equals(tag)) {
                        return new DpuiLayoutCardBaseCtaButtonsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_card_base_cta_buttons is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTCARDBASETEXT: {
                    if ("layout/dpui_layout_card_base_text_0".equals(tag)) {
                        return new DpuiLayoutCardBaseTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_card_base_text is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTCARDBOTTOM: {
                    if ("layout/dpui_layout_card_bottom_0".equals(tag)) {
                        return new DpuiLayoutCardBottomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_card_bottom is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTCARDBUMP: {
                    if ("layout/dpui_layout_card_bump_0".equals(tag)) {
                        return new DpuiLayoutCardBumpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_card_bump is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTCARDCAROUSEL: {
                    if ("layout/dpui_layout_card_carousel_0".equals(tag)) {
                        return new DpuiLayoutCardCarouselBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_card_carousel is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTCARDCHIPS: {
                    if ("layout/dpui_layout_card_chips_0".equals(tag)) {
                        return new DpuiLayoutCardChipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_card_chips is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTCARDCOVERIMAGESTUB: {
                    if ("layout/dpui_layout_card_cover_image_stub_0".equals(tag)) {
                        return new DpuiLayoutCardCoverImageStubBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_card_cover_image_stub is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTCARDCOVERIMAGEVIEW: {
                    if ("layout/dpui_layout_card_cover_image_view_0".equals(tag)) {
                        return new DpuiLayoutCardCoverImageViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_card_cover_image_view is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTCARDCOVERPROGRESSIVEIMAGEVIEW: {
                    if ("layout/dpui_layout_card_cover_progressive_image_view_0".equals(tag)) {
                        return new DpuiLayoutCardCoverProgressiveImageViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_card_cover_progressive_image_view is invalid. Received: " + tag);
                }
                // The comparison is whole-string equality, not a prefix test. A view tagged
                // "layout/dpui_layout_card_data_table_0" cannot pass this case for
                // dpui_layout_card_data, even though one name begins with the other.
                case  LAYOUT_DPUILAYOUTCARDDATA: {
                    if ("layout/dpui_layout_card_data_0".equals(tag)) {
                        return new DpuiLayoutCardDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_card_data is invalid. Received: " + tag);
                }
                // Local id 18 is the table variant. It needs its own full tag string and
                // constructs DpuiLayoutCardDataTableBindingImpl, not the binding for id 17.
                case  LAYOUT_DPUILAYOUTCARDDATATABLE: {
                    if ("layout/dpui_layout_card_data_table_0".equals(tag)) {
                        return new DpuiLayoutCardDataTableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_card_data_table is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTCARDHEADER: {
                    if ("layout/dpui_layout_card_header_0".equals(tag)) {
                        return new DpuiLayoutCardHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_card_header is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTCARDHERO: {
                    if ("layout/dpui_layout_card_hero_0".equals(tag)) {
                        return new DpuiLayoutCardHeroBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_card_hero is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTCARDINFOACTION: {
                    if ("layout/dpui_layout_card_info_action_0".equals(tag)) {
                        return new DpuiLayoutCardInfoActionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_card_info_action is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTCARDLIST: {
                    if ("layout/dpui_layout_card_list_0".equals(tag)) {
                        return new DpuiLayoutCardListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_card_list is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTCARDLISTITEM: {
                    if ("layout/dpui_layout_card_list_item_0".equals(tag)) {
                        return new DpuiLayoutCardListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_card_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTCARDSTARTIMGENDTXT: {
                    if ("layout/dpui_layout_card_start_img_end_txt_0".equals(tag)) {
                        return new DpuiLayoutCardStartImgEndTxtBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_card_start_img_end_txt is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTCARDSTRIP: {
                    if ("layout/dpui_layout_card_strip_0".equals(tag)) {
                        return new DpuiLayoutCardStripBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_card_strip is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTCARDTIMER: {
                    if ("layout/dpui_layout_card_timer_0".equals(tag)) {
                        return new DpuiLayoutCardTimerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_card_timer is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTCARDTOPBACKGROUND: {
                    if ("layout/dpui_layout_card_top_background_0".equals(tag)) {
                        return new DpuiLayoutCardTopBackgroundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_card_top_background is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTCARDVIDEO: {
                    if ("layout/dpui_layout_card_video_0".equals(tag)) {
                        return new DpuiLayoutCardVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_card_video is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTCARDWITHPROGRESSBAR: {
                    if ("layout/dpui_layout_card_with_progress_bar_0".equals(tag)) {
                        return new DpuiLayoutCardWithProgressBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_card_with_progress_bar is invalid. Received: " + tag);
                }
                // This case follows the same rule as the others. The tag must equal
                // "layout/dpui_layout_compose_holder_0" exactly, and then a
                // DpuiLayoutComposeHolderBindingImpl is built from the component and the root
                // view.
                case  LAYOUT_DPUILAYOUTCOMPOSEHOLDER: {
                    if ("layout/dpui_layout_compose_holder_0".equals(tag)) {
                        return new DpuiLayoutComposeHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_compose_holder is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTCOVERBUTTON: {
                    if ("layout/dpui_layout_cover_button_0".equals(tag)) {
                        return new DpuiLayoutCoverButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_cover_button is invalid. Received: " + tag);
                }
                // Local id 32 is the bare list item layout. The eight list_item_* variants that
                // follow (ids 33 to 41) each check their own longer tag, so none of them can be
                // confused with this one.
                case  LAYOUT_DPUILAYOUTLISTITEM: {
                    if ("layout/dpui_layout_list_item_0".equals(tag)) {
                        return new DpuiLayoutListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTLISTITEMBUTTON: {
                    if ("layout/dpui_layout_list_item_button_0".equals(tag)) {
                        return new DpuiLayoutListItemButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_list_item_button is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTLISTITEMDIVIDER: {
                    if ("layout/dpui_layout_list_item_divider_0".equals(tag)) {
                        return new DpuiLayoutListItemDividerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_list_item_divider is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTLISTITEMEDITTEXT: {
                    if ("layout/dpui_layout_list_item_edittext_0".equals(tag)) {
                        return new DpuiLayoutListItemEdittextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_list_item_edittext is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTLISTITEMPROFILE: {
                    if ("layout/dpui_layout_list_item_profile_0".equals(tag)) {
                        return new DpuiLayoutListItemProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_list_item_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTLISTITEMSECTIONHEADER: {
                    if ("layout/dpui_layout_list_item_section_header_0".equals(tag)) {
                        return new DpuiLayoutListItemSectionHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_list_item_section_header is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTLISTITEMSPINNER: {
                    if ("layout/dpui_layout_list_item_spinner_0".equals(tag)) {
                        return new DpuiLayoutListItemSpinnerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_list_item_spinner is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTLISTITEMSWITCH: {
                    if ("layout/dpui_layout_list_item_switch_0".equals(tag)) {
                        return new DpuiLayoutListItemSwitchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_list_item_switch is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTLISTITEMTEXTVIEW: {
                    if ("layout/dpui_layout_list_item_textview_0".equals(tag)) {
                        return new DpuiLayoutListItemTextviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_list_item_textview is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTLISTITEMTITLESUBTITLE: {
                    if ("layout/dpui_layout_list_item_title_subtitle_0".equals(tag)) {
                        return new DpuiLayoutListItemTitleSubtitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_list_item_title_subtitle is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTMEDIACAROUSELCARD: {
                    if ("layout/dpui_layout_media_carousel_card_0".equals(tag)) {
                        return new DpuiLayoutMediaCarouselCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_media_carousel_card is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTPROFILEICONS: {
                    if ("layout/dpui_layout_profile_icons_0".equals(tag)) {
                        return new DpuiLayoutProfileIconsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_profile_icons is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTTABLECARDLISTITEM: {
                    if ("layout/dpui_layout_table_card_list_item_0".equals(tag)) {
                        return new DpuiLayoutTableCardListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_table_card_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTTIMER: {
                    if ("layout/dpui_layout_timer_0".equals(tag)) {
                        return new DpuiLayoutTimerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_timer is invalid. Received: " + tag);
                }
                case  LAYOUT_DPUILAYOUTVIDEOCUSTOMCONTROLS: {
                    if ("layout/dpui_layout_video_custom_controls_0".equals(tag)) {
                        return new DpuiLayoutVideoCustomControlsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_layout_video_custom_controls is invalid. Received: " + tag);
                }
                // The last case, local id 47. Adding a layout after it means using 48, raising
                // both table capacities, and keeping this switch in the same order as the lookup
                // entries for easy checking.
                case  LAYOUT_DPUITABLECARDLISTDATA: {
                    if ("layout/dpui_table_card_list_data_0".equals(tag)) {
                        return new DpuiTableCardListDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dpui_table_card_list_data is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. A null result
        // here means "not mine" rather than failure.
        return null;
    }

    /**
     * Handles layouts whose root is given as several views. For a null or empty array it returns
     * null. For a layout known here, it still requires a tag on the first view and then returns
     * null, because no case in this class builds a binding from several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This check must come before views[0] is read. Without it an empty array would throw
        // ArrayIndexOutOfBoundsException, and a null array would throw NullPointerException.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same lookup as the single-view method: any id not listed gives 0 and skips the tag
        // check entirely.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected. The other views in the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here with null.
        return null;
    }

    /**
     * Turns a binding property id back into its name, through InnerBrLookup; null for an id this
     * module does not have.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get looks the id up by key, so for example 4 gives "cardModel" and 61 gives
        // "viewModel". Ids below 0 or above 61 have no entry.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * The inverse of the tag check in getDataBinder. It turns a root view's tag string back into
     * its R.layout resource id, for example "layout/dpui_layout_timer_0" to
     * R.layout.dpui_layout_timer. It returns 0 when the tag is null or unknown, the same "not
     * handled" value the resource-id lookup uses.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once, without consulting the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The map holds boxed Integers and returns null for an unknown tag. Returning tmpVal
        // directly would throw NullPointerException on unboxing, so the null case is mapped to 0
        // first.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Tag-string-to-resource-id table used by getLayoutId. Its keys are exactly the strings each
     * switch case compares against. Changing a key here without changing the matching case, or the
     * reverse, makes getLayoutId and getDataBinder disagree about that layout.
     */
    public static class InnerLayoutIdLookup {
        /**
         * A HashMap created with capacity 47 rounds up to 64 buckets, with a resize threshold of
         * 48. So the 47 entries below fit without a rehash.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

        static {
            // Every key has the form "layout/" plus the layout name plus "_0". The values are the
            // same R.layout ids that key INTERNAL_LAYOUT_ID_LOOKUP, so the two tables cover the
            // same 47 layouts.
            sKeys.put("layout/ad_exchange_advert_container_0", R.layout.ad_exchange_advert_container);
            sKeys.put("layout/dpui_ad_coupon_no_body_0", R.layout.dpui_ad_coupon_no_body);
            sKeys.put("layout/dpui_ad_coupon_with_body_0", R.layout.dpui_ad_coupon_with_body);
            sKeys.put("layout/dpui_carousel_card_data_0", R.layout.dpui_carousel_card_data);
            sKeys.put("layout/dpui_carousel_timer_card_data_0", R.layout.dpui_carousel_timer_card_data);
            sKeys.put("layout/dpui_centered_text_data_card_0", R.layout.dpui_centered_text_data_card);
            sKeys.put("layout/dpui_layout_card_base_0", R.layout.dpui_layout_card_base);
            sKeys.put("layout/dpui_layout_card_base_cta_buttons_0", R.layout.dpui_layout_card_base_cta_buttons);
            sKeys.put("layout/dpui_layout_card_base_text_0", R.layout.dpui_layout_card_base_text);
            sKeys.put("layout/dpui_layout_card_bottom_0", R.layout.dpui_layout_card_bottom);
            sKeys.put("layout/dpui_layout_card_bump_0", R.layout.dpui_layout_card_bump);
            sKeys.put("layout/dpui_layout_card_carousel_0", R.layout.dpui_layout_card_carousel);
            sKeys.put("layout/dpui_layout_card_chips_0", R.layout.dpui_layout_card_chips);
            sKeys.put("layout/dpui_layout_card_cover_image_stub_0", R.layout.dpui_layout_card_cover_image_stub);
            sKeys.put("layout/dpui_layout_card_cover_image_view_0", R.layout.dpui_layout_card_cover_image_view);
            sKeys.put("layout/dpui_layout_card_cover_progressive_image_view_0", R.layout.dpui_layout_card_cover_progressive_image_view);
            sKeys.put("layout/dpui_layout_card_data_0", R.layout.dpui_layout_card_data);
            sKeys.put("layout/dpui_layout_card_data_table_0", R.layout.dpui_layout_card_data_table);
            sKeys.put("layout/dpui_layout_card_header_0", R.layout.dpui_layout_card_header);
            sKeys.put("layout/dpui_layout_card_hero_0", R.layout.dpui_layout_card_hero);
            sKeys.put("layout/dpui_layout_card_info_action_0", R.layout.dpui_layout_card_info_action);
            sKeys.put("layout/dpui_layout_card_list_0", R.layout.dpui_layout_card_list);
            sKeys.put("layout/dpui_layout_card_list_item_0", R.layout.dpui_layout_card_list_item);
            sKeys.put("layout/dpui_layout_card_start_img_end_txt_0", R.layout.dpui_layout_card_start_img_end_txt);
            sKeys.put("layout/dpui_layout_card_strip_0", R.layout.dpui_layout_card_strip);
            sKeys.put("layout/dpui_layout_card_timer_0", R.layout.dpui_layout_card_timer);
            sKeys.put("layout/dpui_layout_card_top_background_0", R.layout.dpui_layout_card_top_background);
            sKeys.put("layout/dpui_layout_card_video_0", R.layout.dpui_layout_card_video);
            sKeys.put("layout/dpui_layout_card_with_progress_bar_0", R.layout.dpui_layout_card_with_progress_bar);
            sKeys.put("layout/dpui_layout_compose_holder_0", R.layout.dpui_layout_compose_holder);
            sKeys.put("layout/dpui_layout_cover_button_0", R.layout.dpui_layout_cover_button);
            sKeys.put("layout/dpui_layout_list_item_0", R.layout.dpui_layout_list_item);
            sKeys.put("layout/dpui_layout_list_item_button_0", R.layout.dpui_layout_list_item_button);
            sKeys.put("layout/dpui_layout_list_item_divider_0", R.layout.dpui_layout_list_item_divider);
            sKeys.put("layout/dpui_layout_list_item_edittext_0", R.layout.dpui_layout_list_item_edittext);
            sKeys.put("layout/dpui_layout_list_item_profile_0", R.layout.dpui_layout_list_item_profile);
            sKeys.put("layout/dpui_layout_list_item_section_header_0", R.layout.dpui_layout_list_item_section_header);
            sKeys.put("layout/dpui_layout_list_item_spinner_0", R.layout.dpui_layout_list_item_spinner);
            sKeys.put("layout/dpui_layout_list_item_switch_0", R.layout.dpui_layout_list_item_switch);
            sKeys.put("layout/dpui_layout_list_item_textview_0", R.layout.dpui_layout_list_item_textview);
            sKeys.put("layout/dpui_layout_list_item_title_subtitle_0", R.layout.dpui_layout_list_item_title_subtitle);
            sKeys.put("layout/dpui_layout_media_carousel_card_0", R.layout.dpui_layout_media_carousel_card);
            sKeys.put("layout/dpui_layout_profile_icons_0", R.layout.dpui_layout_profile_icons);
            sKeys.put("layout/dpui_layout_table_card_list_item_0", R.layout.dpui_layout_table_card_list_item);
            sKeys.put("layout/dpui_layout_timer_0", R.layout.dpui_layout_timer);
            sKeys.put("layout/dpui_layout_video_custom_controls_0", R.layout.dpui_layout_video_custom_controls);
            // The final key matches the tag checked in the last switch case, for local id 47.
            sKeys.put("layout/dpui_table_card_list_data_0", R.layout.dpui_table_card_list_data);
        }

        /**
         * The private constructor keeps this holder from being instantiated; only its static map
         * is used.
         */
        private InnerLayoutIdLookup() {}
    }

    // Binding variable ids mapped to their property names
    public static class InnerBrLookup {
        /**
         * The capacity of 62 matches the entries below, which cover ids 0 to 61 with no gaps.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(62);

        static {
            // Id 0 is "_all", the id that data binding change notifications use to mean every
            // property at once. The remaining ids are in alphabetical order within each of the two
            // groups.
            sKeys.put(0, "_all");
            sKeys.put(1, "actionHintId");
            sKeys.put(2, "actionIconTint");
            sKeys.put(3, "actionText");
            sKeys.put(4, "cardModel");
            sKeys.put(5, "cardTextModel");
            sKeys.put(6, "carouselCardModel");
            sKeys.put(7, "chipsDecor");
            sKeys.put(8, "chipsList");
            sKeys.put(9, "couponModel");
            sKeys.put(10, "coverImageDimensionRatio");
            sKeys.put(11, "coverImageRes");
            sKeys.put(12, "headerCardModel");
            sKeys.put(13, "heroCardModel");
            sKeys.put(14, "icon");
            sKeys.put(15, "iconDrawableAsByteArray");
            sKeys.put(16, "iconDrawableAsString");
            sKeys.put(17, "iconDrawableResId");
            sKeys.put(18, "imageRes");
            sKeys.put(19, "imageUri");
            sKeys.put(20, "infoActionCardModel");
            sKeys.put(21, "listCardModel");
            sKeys.put(22, "listItem");
            sKeys.put(23, "listItemModel");
            sKeys.put(24, "listItemProfile");
            sKeys.put(25, "listItemText");
            sKeys.put(26, "onImageFetchDone");
            sKeys.put(27, "profileIconsHeaderCardModel");
            sKeys.put(28, "sectionHeaderModel");
            sKeys.put(29, "stripCardModel");
            sKeys.put(30, "subTitle");
            sKeys.put(31, "tableCardListDataModel");
            sKeys.put(32, "tableDataCardModel");
            sKeys.put(33, "timerData");
            sKeys.put(34, "timerDataCardModel");
            sKeys.put(35, "title");
            sKeys.put(36, "videoAsMediaItem");
            sKeys.put(37, "videoCardModel");
            sKeys.put(38, "videoController");
            sKeys.put(39, "videoControllerViewModel");
            // Id 40 closes the first alphabetical group, which runs from "actionHintId" to "view".
            // The next group starts over at "controllerViewModel".
            sKeys.put(40, "view");
            // Ids 41 and up are the further variables and properties the bindings observe.
            sKeys.put(41, "controllerViewModel");
            sKeys.put(42, "decor");
            sKeys.put(43, "headerModel");
            sKeys.put(44, "iconRes");
            sKeys.put(45, "imageFetchDone");
            sKeys.put(46, "imageUrl");
            sKeys.put(47, "indexedCardModel");
            sKeys.put(48, "item");
            sKeys.put(49, "items");
            sKeys.put(50, "label");
            sKeys.put(51, "model");
            sKeys.put(52, "observableModel");
            sKeys.put(53, "stickerList");
            sKeys.put(54, "tableCardListData");
            sKeys.put(55, "tableModel");
            sKeys.put(56, "textModel");
            sKeys.put(57, "timerCardModel");
            sKeys.put(58, "tintColor");
            sKeys.put(59, "titleSubtitleModel");
            sKeys.put(60, "videoAdFormatting");
            // The last id, 61. SparseArray.put with a key already present silently replaces the
            // old name, so a new property needs a fresh id (62 and up) rather than reusing one.
            sKeys.put(61, "viewModel");
        }

        /**
         * The private constructor keeps this holder from being instantiated; callers use only
         * InnerBrLookup.sKeys, as convertBrIdToString does.
         */
        private InnerBrLookup() {}
    }
}
