/*
 * String keys for ad assets, grouped by ad type in nested objects. Only the string value counts,
 * so constants with equal text in different groups, such as the many "headline" and "link" keys,
 * name the same asset. Renaming a constant changes nothing, while editing a literal changes which
 * asset is meant. Literals mix camelCase, snake_case and PascalCase, so copy each one exactly
 * rather than deriving it from the constant's name.
 */
package com.philips.hp.components.dpads.models

object AdFieldNames {
    /**
     * CRM keys cover the description, format id, image and title, plus a visit-sponsor section
     * with its own enabled key, call to action, description and URL.
     */
    object CrmAdFields {
        const val CRM_DESCRIPTION = "crmDescription"
        const val CRM_FORMAT_ID = "crmFormatId"
        const val CRM_IMAGE = "crmImage"
        const val CRM_TITLE = "crmTitle"
        const val VISIT_SPONSOR_SECTION_ENABLED = "visitSponsorSectionEnabled"
        const val VISIT_SPONSOR_CTA = "visitSponsorCTA"
        const val VISIT_SPONSOR_DESCRIPTION = "visitSponsorDescription"
        const val VISIT_SPONSOR_URL = "visitSponsorURL"
    }

    /**
     * Coupon keys are lower snake_case apart from couponCode and couponDescriptiveHeadline.
     */
    object CouponAdFields {
        const val HEADLINE = "headline"
        const val BODY = "body"
        const val LINK = "link"
        const val COUPON_CODE = "couponCode"
        const val IMAGE = "image"
        const val DESCRIPTION_HEADLINE = "description"
        const val BODY_LABEL = "body_label"
        const val EXP_LABEL = "exp_label"
        const val CALL_TO_ACTION_LABEL = "call_to_action_label"
        const val COUPON_CODE_LABEL = "couponcode_label"
        const val BODY_HEADLINE = "body_headline"
        const val EXP_HEADLINE = "exp_headline"
        const val EXP_BODY = "exp_body"
        const val EXP_CALL_TO_ACTION = "exp_call_to_action"
        const val COUPON_DESCRIPTION_LABEL = "couponDescriptiveHeadline"
        const val COUPON_DESCRIPTIVE_HEADLINE = "couponDescriptiveHeadline"

    }

    /**
     * Carousel keys come in two sets: slide_* keys for a slide layout, including _2 variants that
     * give second copies of several fields, and the numbered keys below.
     */
    object CarouselAdFields {
        const val DESCRIPTION_HEADLINE = "description_headline"
        const val SLIDE_TITLE = "slide_title"
        const val SLIDE_DESCRIPTION = "slide_description"
        const val SLIDE_HEADLINE = "slide_headline"
        const val SLIDE_BODY = "slide_body"
        const val SLIDE_EXPANDABLE_HEADLINE = "slide_expandable_headline"
        const val SLIDE_EXPANDABLE_BODY = "slide_expandable_body"
        const val SLIDE_CALL_TO_ACTION = "slide_call_to_action"
        const val SLIDE_IMAGE = "slide_image"
        const val SLIDE_LINK = "slide_link"
        const val SLIDE_IS_EXPANDABLE = "slide_is_expandable"
        const val SLIDE_EXPANDABLE_CALL_TO_ACTION = "slide_expandable_call_to_action"
        const val SLIDE_EXPANDABLE_HEADLINE_2 = "slide_expandable_headline_2"
        const val SLIDE_EXPANDABLE_BODY_2 = "slide_expandable_body_2"
        const val SLIDE_CALL_TO_ACTION_2 = "slide_call_to_action_2"
        const val SLIDE_LINK_2 = "slide_link_2"
        const val SLIDE_IMAGE2 = "slide_image_2"
        const val SLIDE_TITLE2 = "slide_title_2"
        const val SLIDE_DESCRIPTION2 = "slide_description_2"
        const val SLIDE_DURATION = "slide_duration"

        /**
         * Numbered keys give three items each a headline, body, call to action, link and image,
         * and item n uses the keys ending in _n.
         */
        const val HEADLINE_1 = "headline_1"
        const val BODY_1 = "body_1"
        const val CALL_TO_ACTION_1 = "call_to_action_1"
        const val LINK_1 = "link_1"
        const val IMAGE_1 = "image_1"
        const val HEADLINE_2 = "headline_2"
        const val BODY_2 = "body_2"
        const val CALL_TO_ACTION_2 = "call_to_action_2"
        const val LINK_2 = "link_2"
        const val IMAGE_2 = "image_2"
        const val HEADLINE_3 = "headline_3"
        const val BODY_3 = "body_3"
        const val CALL_TO_ACTION_3 = "call_to_action_3"
        const val LINK_3 = "link_3"
        const val IMAGE_3 = "image_3"

        /**
         * The nested Screen.ExpandableScreen keys reuse the expandableScreen_ prefix of
         * ExpandedAdFields. Its DURATION is the bare "duration" literal, the same as
         * VideoAdFields.DURATION.
         */
        object Screen {
            object ExpandableScreen {
                const val EXP_BACKGROUND_IMAGE = "expandableScreen_backgroundImage"
                const val EXP_HEADLINE = "expandableScreen_headline"
                const val EXP_BODY = "expandableScreen_body"
                const val DURATION = "duration"
            }
        }

    }

    /**
     * Banner keys use literals such as "link_banner" and "headlineText", which are distinct from
     * the plain "link" and "headline" of the other groups.
     */
    object CustomBannerAdFields {
        const val LINK = "link_banner"
        const val LABEL = "label_banner"
        const val CARD_BACKGROUND_IMAGE = "cardBackgroundImage"
        const val CARD_BACKGROUND_COLOR = "cardBackgroundColor"
        const val HEADLINE = "headlineText"
    }

    /**
     * Entry keys match, literal for literal, the first twelve keys of ExpandedAdFields.
     */
    object PartnerCoRegAdFields {
        object EntryFields {
            const val HEADLINE = "headline"
            const val BODY = "body"
            const val LINK = "link"
            const val CALL_TO_ACTION = "call_to_action"
            const val IMAGE = "image"
            const val EXP_LABEL = "exp_label"
            const val EXP_HEADLINE = "expandableScreen_headline"
            const val EXP_BODY = "expandableScreen_body"
            const val EXP_BACKGROUND_IMAGE = "expandableScreen_backgroundImage"
            const val CTA_LABEL = "cta_label"
            const val CTA_HEADLINE = "cta_headline"
            const val CTA_BODY = "cta_body"
        }
    }

    object ExpandedAdFields {

        const val HEADLINE = "headline"
        const val BODY = "body"
        const val LINK = "link"
        const val CALL_TO_ACTION = "call_to_action"
        const val IMAGE = "image"
        const val EXP_LABEL = "exp_label"
        const val EXP_HEADLINE = "expandableScreen_headline"
        const val EXP_BODY = "expandableScreen_body"
        const val EXP_BACKGROUND_IMAGE = "expandableScreen_backgroundImage"
        const val CTA_LABEL = "cta_label"
        const val CTA_HEADLINE = "cta_headline"
        const val CTA_BODY = "cta_body"


        /**
         * These three repeat the literals of EXP_HEADLINE, EXP_BODY and EXP_BACKGROUND_IMAGE, so
         * either constant of each pair names the same asset.
         */
        const val EXPANDABLE_HEADLINE = "expandableScreen_headline"
        const val EXPANDABLE_BODY = "expandableScreen_body"
        const val EXPANDABLE_BACKGROUND_IMAGE = "expandableScreen_backgroundImage"

        /**
         * Layout keys for the expandable screen cover a first link with its label and position,
         * the background image position, the title treatment and alignment, and an alignment key
         * per block.
         */
        const val EXPANDABLE_LINK1 = "expandableScreen_link_1"
        const val EXPANDABLE_LABEL_1 = "expandableScreen_label_1"
        const val EXPANDABLE_BACKGROUND_IMAGE_POSITION = "expandableScreen_backgroundImagePosition"
        const val EXPANDABLE_LINK1_POSITION = "expandableScreen_link_1_position"
        const val EXPANDABLE_TITLE_TREATMENT = "expandableScreen_titleTreatment"
        const val EXPANDABLE_TITLE_ALIGNMENT = "expandableScreen_alignment"
        const val HEADLINE_ALIGNENT = "headlineAlignment"
        const val BODY_ALIGNENT = "bodyAlignment"
        const val LINK1_ALIGNENT = "link1Alignment"
        const val CTA_ALIGNENT = "ctaAlignment"
        const val HEADER_LOCKUP_ALIGNENT = "headerLockupAlignment"
        const val IS_SPONSOR = "isSponsor"
    }

    /**
     * Among the video keys only vpaid is unique; headline, image and duration share their literals
     * with other groups.
     */
    object VideoAdFields {
        const val HEADLINE = "headline"
        const val IMAGE = "image"
        const val VPAID = "vpaid"
        const val DURATION = "duration"
    }

    /**
     * These keys are PascalCase, unlike the camelCase colorBackgroundHex in AdQuickTipAdStory, so
     * the two sets are not interchangeable.
     */
    object QuickTipAdFields {
        const val COLOR_BACKGROUND_HEX = "ColorBackgroundHex"
        const val ICON_CHIP_IMAGE = "IconChipImage"
        const val BACKGROUND_IMAGE = "Background_Image "
        const val IMAGE = "image "
        const val CALL_TO_ACTION_1 = "call_to_action_1"
    }
}
