/*
 * Drives the Today screen's RecyclerView. Position 0 is a header row, and every other row uses one
 * of seven day layouts picked from its entry's week index. Each row bind clears the shared viewIds
 * list and seeds it with the row's top view. It then shows or hides cards one at a time while
 * carrying an order counter: each shown card increments the counter and appends its view id.
 * constrainCard reads that counter and list to arrange cards in two columns on tablets, and leaves
 * the XML layout untouched on phones. The header also fills the ad and coupon slots, where only
 * one coupon countdown can run at a time.
 */
package com.hp.pregnancy.lite.today;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.hp.hpgraphicslibraryandroid.HPSharedUtils;
import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.cms.CMSRepositoryManager;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.customviews.CircleImageView;
import com.hp.pregnancy.fetus3d.Fetus3DOnDemandResourceManager;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.coregistration.CoRegistrationHelper;
import com.hp.pregnancy.lite.coupon.CouponCountDownTimer;
import com.hp.pregnancy.lite.coupon.CouponUtilsKt;
import com.hp.pregnancy.lite.coupon.model.CouponModel;
import com.hp.pregnancy.lite.coupon.model.PromotionCTAModel;
import com.hp.pregnancy.lite.coupon.model.PromotionCTAModelKt;
import com.hp.pregnancy.lite.databinding.ActionLayoutBinding;
import com.hp.pregnancy.lite.databinding.AnchoredWeightBannerBinding;
import com.hp.pregnancy.lite.databinding.Day3TodayScreenBinding;
import com.hp.pregnancy.lite.databinding.Day4TodayScreenBinding;
import com.hp.pregnancy.lite.databinding.Day5TodayScreenBinding;
import com.hp.pregnancy.lite.databinding.Day6TodayScreenBinding;
import com.hp.pregnancy.lite.databinding.TodayDailyWeeklyInfoCardBinding;
import com.hp.pregnancy.lite.databinding.TodayDfpCarouselCardBinding;
import com.hp.pregnancy.lite.databinding.TodayDfpCouponNoBodyBinding;
import com.hp.pregnancy.lite.databinding.TodayDfpCouponWithBodyBinding;
import com.hp.pregnancy.lite.databinding.TodayDfpCrmCardBinding;
import com.hp.pregnancy.lite.databinding.TodayDfpStoryCardBinding;
import com.hp.pregnancy.lite.databinding.TodayDfpVideoBinding;
import com.hp.pregnancy.lite.today.viewholder.BaseTodayViewHolder;
import com.hp.pregnancy.lite.today.viewholder.Day1CardHolder;
import com.hp.pregnancy.lite.today.viewholder.Day2CardHolder;
import com.hp.pregnancy.lite.today.viewholder.Day3CardHolder;
import com.hp.pregnancy.lite.today.viewholder.Day4CardHolder;
import com.hp.pregnancy.lite.today.viewholder.Day5CardHolder;
import com.hp.pregnancy.lite.today.viewholder.Day6CardHolder;
import com.hp.pregnancy.lite.today.viewholder.Day7CardHolder;
import com.hp.pregnancy.lite.today.viewholder.HeaderViewHolder;
import com.hp.pregnancy.lite.today.viewholder.TodayViewHolderFactory;
import com.hp.pregnancy.lite.videoad.VideoAdHandler;
import com.hp.pregnancy.lite.videoad.VideoAdUtilsKt;
import com.hp.pregnancy.model.Config3DPlaySectionIcon;
import com.hp.pregnancy.model.DueDateDetail;
import com.hp.pregnancy.model.ICard;
import com.hp.pregnancy.model.ToDo;
import com.hp.pregnancy.model.TrimesterDetail;
import com.hp.pregnancy.playsectionengine.PlaySectionRenderer;
import com.hp.pregnancy.room_database.dao.ImageSection;
import com.hp.pregnancy.room_database.entity.BlogCommonData;
import com.hp.pregnancy.room_database.entity.QuickTipsModel;
import com.hp.pregnancy.room_database.entity.Size;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DFPLogData;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.daryl.DfpUtilsKt;
import com.hp.util.DfpAdUtilsKt;
import com.parse.ParseUser;
import com.philips.hp.components.darylads.models.DFPCarouselAdStory;
import com.philips.hp.components.darylads.models.DFPExpandedCRM;
import com.philips.hp.components.darylads.models.DFPExpandedStory;
import com.philips.hp.components.darylads.models.DFPVideoAd;
import com.philips.hp.components.darylads.models.coreg.DFPCoRegistrationModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * viewIds and couponTimer are rewritten during binding and shared by every row. The other fields
 * are set in the constructor, except the counter options, which setViewOptions changes.
 */
public class TodayScreen_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PregnancyAppConstants {

    /**
     * The backing list that getItemCount, getItemViewType and onBindViewHolder read by position.
     * The adapter never adds or removes entries itself, so whoever changes the list has to notify
     * the adapter.
     */
    public final ArrayList<TodayItems> items;
    /**
     * Passed to the header binding and to all seven day bindings, so every card click reaches the
     * same handler.
     */
    public TodayScreen.ButtonClickHandler clickHandler;
    /**
     * Captured once at construction. formatGreetingName reads its "firstName" field, so a user who
     * signs in later is not seen until a new adapter is built.
     */
    public ParseUser currentUser;
    public PreferencesManager preferences;
    public TodayProfileCallback profileCallback;
    /**
     * Set only through setViewOptions and read by bindHeaderCard. While enabled, the header's left
     * arrow is hidden unless counterMode is 1.
     */
    public boolean isCounterEnabled;
    /**
     * In bindHeaderCard, 1 makes the left arrow visible and 2 hides it. Any other value leaves the
     * arrow hidden by the earlier step.
     */
    public int counterMode = 0;
    /**
     * Ordered ids of the cards placed so far in the row being bound. constrainCard anchors a new
     * card to the last or second-to-last entry, so the list must hold at least the row's top view
     * before the first card is placed. That is why every bind method clears it and then adds the
     * header or day-header id first.
     */
    public ArrayList<Integer> viewIds;

    @Nullable
    public CouponCountDownTimer couponTimer;
    /**
     * Receives every card, ad, tip and tile impression recorded while binding.
     */
    public TodayScreenCardAnalyticsHelper analyticsHelper;
    /**
     * The constructor casts the passed Activity to this type, so constructing the adapter from any
     * other Activity throws ClassCastException.
     */
    public LandingScreenPhoneActivity activity;
    /**
     * Resolved once from the context in the constructor. bindActionRow uses its icon background
     * colour and bindHeaderCard attaches it to the promotion action when a badge count is shown.
     */
    public PromotionCTAModel promotionModel;

    /**
     * Captures the current Parse user and the preferences singleton once. It also builds the
     * analytics helper and the promotion model up front, so later binds only read them.
     */
    public TodayScreen_Adapter(Activity context, ArrayList<TodayItems> items, TodayScreen.ButtonClickHandler clickListener,TodayProfileCallback profileCallback) {
        this.items = items;
        this.clickHandler = clickListener;
        this.currentUser = ParseUser.getCurrentUser();
        this.preferences = PreferencesManager.instance;
        this.profileCallback = profileCallback;
        viewIds = new ArrayList<>();
        analyticsHelper = new TodayScreenCardAnalyticsHelper();
        promotionModel = PromotionCTAModelKt.getPromotionCTAModel(context);
        activity = (LandingScreenPhoneActivity) context;

    }

    /**
     * The "guide_click" taxonomy makes buildBlogData pick the guide subtitle for the card.
     */
    public final BlogCommonData getGuideBlogData(ICard guide, Context context) {
        return buildBlogData(guide, "guide_click", context);
    }

    /**
     * Builds the header greeting name. For a local profile, both names come from preferences.
     * Otherwise the stored first name is replaced by the Parse "firstName" when that is non-empty,
     * and the baby name comes from the data store's user profile. With no current Parse user the
     * name stays empty.
     */
    public final String formatGreetingName(Context context, boolean due) {
        String name = "";
        String babyName = "";
        if (CommonUtilsKt.isLocalProfile()) {
            name = PreferencesManager.instance.getString(StringPreferencesKey.FIRST_NAME, "");
            babyName = PreferencesManager.instance.getString(StringPreferencesKey.BABY_NAME, "");
        } else {
            if (currentUser != null) {
                name = PreferencesManager.instance.getString(StringPreferencesKey.FIRST_NAME, "");
                if ((currentUser.getString("firstName") != null) && !currentUser.getString("firstName").isEmpty()) {
                    name = (currentUser.getString("firstName"));
                }
                // Covers a preference lookup that yields null, so the equals check below cannot
                // throw.
                if (name == null) {
                    name = "";
                }
            }
            babyName = PregnancyAppDelegate.getInstance().getDataStore().getUserProfile().getBabyName();
        }

        // Upper-cases only the first character and keeps the rest as typed. For example, "abc"
        // becomes "Abc". An empty name skips this, because substring(0, 1) would throw on it.
        if (!name.equals("")) {
            name = name.substring(0, 1).toUpperCase() + name.substring(1);
        }
        // The due flag comes from the header's due-date-off check. When it is true the baby name
        // is dropped even if one is stored, and only the first-name format is used.
        if (!TextUtils.isEmpty(babyName) && !due) {
            return context.getString(R.string.formatted_first_name_and_baby_name, name, babyName);
        } else {
            return context.getString(R.string.formatted_first_name, name);
        }
    }

    /**
     * The label is capped at 42 from a day index of 42 upward. Below that, one is added when the
     * SHOW_WEEK preference is "Current". For example, day index 20 gives "21" with "Current" and
     * "20" otherwise. The addition happens before the string concatenation because Java evaluates
     * left to right.
     */
    public final String getWeekLabel(TodayItems itemEntry) {
        if (itemEntry.getDayIndex() >= 42) {
            return "42";
        } else {
            boolean returnCurrentWeek =
                    preferences.getString(StringPreferencesKey.SHOW_WEEK, "").equals("Current");
            return itemEntry.getDayIndex() + (returnCurrentWeek ? 1 : 0) + "";
        }
    }

    /**
     * Hides both coupon layouts, the variant with body text and the one without, so neither stays
     * on screen when there is no coupon for the slot.
     */
    public final void hideCouponViews(@NonNull TodayDfpCouponWithBodyBinding tertiaryCouponSection,@NonNull TodayDfpCouponNoBodyBinding couponNoBodyBinding) {
        hideView(tertiaryCouponSection.getRoot());
        hideView(couponNoBodyBinding.getRoot());
    }

    /**
     * Hides the header's info card and its schedule action row. The due-date-off and post-birth
     * header states use it before building their reduced headers.
     */
    public final void hideHeaderAds(final RecyclerView.ViewHolder holder) {
        ((HeaderViewHolder) holder).headerBinding.dailyWeeklyInfoCard.getRoot().setVisibility(View.GONE);
        ((HeaderViewHolder) holder).headerBinding.scheduleActionCard.getRoot().setVisibility(View.GONE);
    }

    /**
     * Hides every ad card of one slot. The CRM binding may be null because the secondary slot has
     * no CRM card; all other bindings must be non-null. The coupon roots go through hideView,
     * which tolerates null roots.
     */
    public final void hideAdViews(TodayDfpStoryCardBinding primaryStorySection,
                             TodayDfpCarouselCardBinding secondaryCarouselSection,
                             TodayDfpCrmCardBinding primaryCrmSection,
                             TodayDfpVideoBinding primaryVideoSection,
                             TodayDfpCouponWithBodyBinding tertiaryCouponSection,
                             TodayDfpCouponNoBodyBinding couponNoBodyBinding) {

        secondaryCarouselSection.getRoot().setVisibility(View.GONE);
        primaryStorySection.getRoot().setVisibility(View.GONE);
        primaryVideoSection.getRoot().setVisibility(View.GONE);
        if (primaryCrmSection != null) {
            primaryCrmSection.getRoot().setVisibility(View.GONE);
        }
        hideView(tertiaryCouponSection.getRoot());
        hideView(couponNoBodyBinding.getRoot());
    }

    /**
     * Only hides the small corner and anchor icons on the header's info card and ad cards. The
     * cards themselves stay visible. bindHeaderCard calls it after all ad slots are bound.
     */
    public final void hideDfpViews(HeaderViewHolder headerViewHolder,TodayDfpStoryCardBinding primaryStorySection,
                              TodayDfpCrmCardBinding primaryCrmSection,
                              TodayDfpStoryCardBinding secondaryStorySection,
                              TodayDfpVideoBinding primaryVideoSection) {
        headerViewHolder.headerBinding.dailyWeeklyInfoCard.weeklyBanner.cornerIcon.setVisibility(View.GONE);
        primaryStorySection.bannerLayout.anchorIcon.setVisibility(View.GONE);
        primaryCrmSection.anchoredBanner.anchorIcon.setVisibility(View.GONE);
        primaryVideoSection.dfpBannerBinding.anchorIcon.setVisibility(View.GONE);
        secondaryStorySection.bannerLayout.anchorIcon.setVisibility(View.GONE);
    }

    /**
     * Null-tolerant helper, used wherever a binding's root might be absent.
     */
    public final void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }


    /**
     * Displays a daily info, blog or guide card.
     * @param itemCard ICard
     * @param childView TodayDailyWeeklyInfoCardBinding
     * @param from card kind: "Daily", "Blog" or "Guide"
     */

    public final void bindDailyWeeklyCard(ICard itemCard, TodayDailyWeeklyInfoCardBinding childView, String from) {
        // Each step runs inside the try, so a failing image or data lookup is reported through
        // logCardError and does not abort the caller's row bind.
        try {
            childView.getRoot().setVisibility(View.VISIBLE);
            loadFrescoImage(childView.weeklyBanner.bannerImage, itemCard, from);
            BlogCommonData blogData = null;
            String type = null;
            // A value of from other than the three cases leaves blogData null. The card is then
            // shown with only its image, and no data or impression is recorded.
            switch (from) {
                case "Daily":
                    // setPosition receives a drawable id here; the layout uses it as the card's
                    // icon.
                    childView.setPosition(R.drawable.ic_blue_news);
                    blogData = getDailyInfoData(itemCard, childView.weeklyBanner.getRoot().getContext());
                    type = "Daily";
                    break;
                case "Blog":
                    childView.setPosition(R.drawable.ic_pink_news);
                    blogData = getDailyBlogData(itemCard, childView.weeklyBanner.getRoot().getContext());
                    type = "Blog";
                    break;
                // The guide icon is set by loadGuideImage rather than through setPosition in this
                // switch.
                case "Guide":
                    type = "Guides";
                    loadGuideImage(childView, itemCard);
                    blogData = getGuideBlogData(itemCard, childView.weeklyBanner.getRoot().getContext());
                    break;
            }

            // The impression is tagged with the card's own sequence number and the type string
            // chosen above, which for guides is "Guides".
            if (blogData != null) {
                childView.setBlogData(blogData);
                analyticsHelper.trackCardImpression(itemCard, type, childView.getRoot(), itemCard.getSequenceNumber());
            }
        } catch (Exception exception) {
            logCardError(itemCard, from, exception);
        }
    }

    /**
     * Returns the order counter advanced by one when the daily card is shown, and unchanged when
     * it is hidden. For example, starting from 0 a shown card returns 1, so the next card is
     * placed at order 2.
     */
    public final int bindDailyCard(TodayItems item, TodayDailyWeeklyInfoCardBinding childView, int index, int refId, ConstraintLayout layout) {
        try {
            final ICard daily = item.getCardPrimary();
            if (daily != null) {
                bindDailyWeeklyCard(daily, childView, "Daily");
                index = chainCardView(index, refId, layout, childView);
            } else { //default blog not available
                childView.getRoot().setVisibility(View.GONE);
            }

        } catch (Exception genericException) {
            childView.getRoot().setVisibility(View.GONE);
            logCardError(item.getCardPrimary(), "Daily", genericException);
        }

        return index;
    }
    /**
     * Same contract as bindDailyCard, using the entry's secondary card. The header reuses it for
     * its info card.
     */
    public final int bindBlogCard(ICard blog, TodayDailyWeeklyInfoCardBinding childView, int index, int refId, ConstraintLayout layout ) {
        try {
            if (blog != null) {
                bindDailyWeeklyCard(blog, childView, "Blog");
                index = chainCardView(index, refId, layout, childView);
            } else { //default blog not available
                childView.getRoot().setVisibility(View.GONE);
            }
        } catch (Exception genericException) {
            childView.getRoot().setVisibility(View.GONE);
            logCardError(blog, "Blog", genericException);
        }

        return index;
    }

    /**
     * Sets the guide icon and loads the guide image whose URL the local content repository returns
     * for the card id, with the guide drawable as fallback. Any exception is swallowed, so the
     * card still binds with the icon as set.
     */
    public final void loadGuideImage(TodayDailyWeeklyInfoCardBinding childView, ICard itemCard) {
        try {
            childView.setPosition(R.drawable.ic_guide_article);
            ImageView dailyGuideImage = childView.weeklyBanner.guideIcon.image;
            String url = CMSRepositoryManager.Companion.getComponent().localContentRepository.getGuideImageUrl(itemCard.getCardId());
            Glide.with(dailyGuideImage).load(url).a0(R.drawable.ic_guide_article).l(R.drawable.ic_guide_article).k(R.drawable.ic_guide_article).into(dailyGuideImage);
        } catch (Exception e) {
        }
    }

    /**
     * Same contract as bindDailyCard, for the extra card. The root is made visible again after
     * chaining, in case an earlier bind of this recycled row hid it.
     */
    public final int bindGuideCard(ICard art, TodayDailyWeeklyInfoCardBinding childView, int index, int refId, ConstraintLayout layout ) {
        View guide = childView.getRoot();
        try {
            if (art != null) {
                bindDailyWeeklyCard(art, childView, "Guide");

                index = chainCardView(index, refId, layout, childView);
                guide.setVisibility(View.VISIBLE);
            } else {
                //article not available
                guide.setVisibility(View.GONE);
            }
        } catch (Exception exception) {
            hideView(guide);
            logCardError(art, "Guide", exception);
        }
        return index;
    }

    /**
     * Loads the card's image through Fresco and downsamples it to the view's layout size so large
     * images are not decoded at full size. Non-positive layout sizes such as MATCH_PARENT (-1),
     * WRAP_CONTENT (-2) or 0 fall back to computed defaults.
     */
    public final void loadFrescoImage(SimpleDraweeView imageView, ICard from, String caption) {
        try {
            int layoutParamWidth = imageView.getLayoutParams().width;
            int layoutParamHeight = imageView.getLayoutParams().height;

            Context context = imageView.getContext();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // The fallback treats the screen width in pixels as a dp value and converts it again.
            // For example, widthPixels 1080 at density 2.0 yields 2160.
            int width = layoutParamWidth <= 0 ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    metrics.widthPixels, metrics) : layoutParamWidth;
            // The default height is 180dp, which is 360 pixels at density 2.0.
            int height = layoutParamHeight <= 0 ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    180, metrics) : layoutParamHeight;

            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(from.getImageUri())
                    .setResizeOptions(new ResizeOptions(width, height)).build();
            // Passing the old controller lets Fresco reuse it when the recycled view is bound
            // again.
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setOldController(imageView.getController())
                    .setImageRequest(request)
                    .build();
            // Stores the requested URI on the view under the recycler_view_item_uri tag key, so
            // other code can tell which image the view was last asked to show.
            imageView.setTag(R.id.recycler_view_item_uri, from.getImageUri());

            // Only weekly cards get a fresh hierarchy with CENTER_CROP scaling. The other card
            // kinds keep the hierarchy already on the view.
            if (caption.equals("Weekly")) {
                GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(imageView.getResources())
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP).build();
                controller.setHierarchy(hierarchy);
            }

            imageView.setController(controller);

        } catch (OutOfMemoryError oomError) {

        } catch (Exception io) {
            // Any other failure, for example a null image URI or missing layout params, shows the
            // bundled default image and logs the error.
            imageView.setActualImageResource(R.drawable.default_image);
            CommonUtilsKt.logError(io);
        }
    }

    /**
     * Loads a drawable resource through Glide. Any Throwable, including OutOfMemoryError, is only
     * logged.
     */
    public final void loadImageResource(ImageView mImageView, int res) {
        try {
            Glide.with(mImageView).load(res).into(mImageView);
        } catch (Throwable ex) {
            Logger.error(TodayScreen_Adapter.class.getSimpleName(), ex.getMessage());
        }
    }

    /**
     * Displays the weekly info card: image, title and description of the week.
     */
    public final int bindWeeklyCard(TodayItems items, TodayDailyWeeklyInfoCardBinding weeklyBinding, int index, int refId, ConstraintLayout layout) {

        // Unlike the other card binders, this catches Throwable, so an OutOfMemoryError while
        // building the weekly card also hides it and is reported.
        try {
            final Context context = weeklyBinding.getRoot().getContext();
            BlogCommonData specialWeekData = new BlogCommonData();
            ICard sw = items.getCardTertiary();
            if (sw != null) {
                // The impression uses the entry's week index, while the label below is derived
                // from the card's sequence number.
                analyticsHelper.trackCardImpression(sw, "Weekly", weeklyBinding.getRoot(), items.weekIndex);
                int weeklyIndex = sw.getSequenceNumber();
                // Integer division turns the sequence number into a week. For example, 98 becomes
                // 14 and 104 also becomes 14.
                weeklyIndex = weeklyIndex / 7;

                specialWeekData.setType("weekly_info");
                specialWeekData.setDay(weeklyIndex);
                specialWeekData.setBlogRank(context.getString(R.string.weekText) + " " + PregnancyAppUtils.formatNumber(weeklyIndex));

                // The localized description carries the title on its first line and the body after
                // the first newline.
                String inputData = PregnancyAppUtils.formatLocalizedText(sw.getDescription(), Locale.getDefault());
                try {

                    // With no newline, indexOf returns -1 and the substring below throws. The
                    // catch then shows the whole text as a four-line description without a title.
                    int lineBreakIndex = inputData.indexOf("\n");
                    String title = inputData.substring(0, lineBreakIndex);

                    // Drops the first two characters of the first line and trims. For example, "1.
                    // Title\nBody" gives the title "Title" and the description "Body". A title
                    // line shorter than two characters is left unset.
                    if (title.length() >= 2)
                        specialWeekData.setTitle(title.substring(2, title.length()).trim());

                    // Three lines are allowed when a title is present, and four in the fallback
                    // path without one.
                    specialWeekData.setNumberOfLines(3);

                    specialWeekData.setSubTitle(context.getString(R.string.weeklyTitle));
                    specialWeekData.setDescription(inputData.substring(lineBreakIndex + 1, inputData.length()));

                } catch (Exception e) {
                    specialWeekData.setNumberOfLines(4);
                    specialWeekData.setDescription(inputData);
                }

                weeklyBinding.setPosition(R.drawable.ic_blue_news);
                loadFrescoImage(weeklyBinding.weeklyBanner.bannerImage, sw, "Weekly");
                weeklyBinding.setBlogData(specialWeekData);
                weeklyBinding.getRoot().setVisibility(View.VISIBLE);
                index = chainCardView(index, refId, layout, weeklyBinding);

            } else {
                //default blog not available
                weeklyBinding.getRoot().setVisibility(View.GONE);
            }

        } catch (Throwable ex) {
            weeklyBinding.getRoot().setVisibility(View.GONE);
            logCardError(items.getCardTertiary(), "Weekly", ex);
        }
        return index;
    }

    /**
     * Fills the header's quick-action row: fixed icons for appointment, diary, to-do and weight,
     * plus the promotion icon drawn on the promotion model's background colour. It then binds the
     * entry's schedule actions, shows the row and records its impression.
     */
    public final void bindActionRow( TodayItems itemEntry, HeaderViewHolder headerViewHolder,ActionLayoutBinding promotionBinding) {
        headerViewHolder.headerBinding.scheduleActionCard.appointmentAction.icon.setImageResource(R.drawable.ic_appointment_header);
        headerViewHolder.headerBinding.scheduleActionCard.diaryAction.icon.setImageResource(R.drawable.ic_diary);
        headerViewHolder.headerBinding.scheduleActionCard.todoAction.icon.setImageResource(R.drawable.ic_todo_header);
        DfpUtilsKt.setIconWithBackground(promotionBinding.icon,ContextCompat.getDrawable(promotionBinding.icon.getContext(), R.drawable.ic_action_promotion), promotionModel.getIconBackgroundResolvedColor());
        headerViewHolder.headerBinding.scheduleActionCard.weightAction.icon.setImageResource(R.drawable.ic_current_weight);
        headerViewHolder.headerBinding.scheduleActionCard.setScheduleActions((itemEntry.getScheduleActions()));
        headerViewHolder.headerBinding.scheduleActionCard.v();
        headerViewHolder.headerBinding.scheduleActionCard.getRoot().setVisibility(View.VISIBLE);
        analyticsHelper.trackScheduledActionsImpression(
                headerViewHolder.headerBinding.scheduleActionCard.getRoot(),
                itemEntry);
    }

    /**
     * Wraps the error with the card's type, sequence number, card id and id so crash reports
     * identify the failing article. A null card records nothing, and failures while reporting are
     * ignored.
     */
    public final void logCardError(@Nullable ICard cardEntry, String from, Throwable error) {
        try {
            StringBuilder builder = new StringBuilder();
            if (cardEntry != null) {
                builder.append("while loading article of type ").append(from).append(" seqNumber ").append(cardEntry.getSequenceNumber()).append(" cardID ").append(cardEntry.getCardId()).append(" id ").append(cardEntry.getId());

                Exception loadingException = new Exception(builder.toString(), error);
                CrashlyticsHelper.recordException(loadingException);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Cancels only a running timer but always clears the field, so the next coupon bind starts
     * from a clean state. Calling it with no timer is a no-op.
     */
    public final void cancelCouponTimer() {
        if (couponTimer != null) {
            if (couponTimer.isRunning()) {
                couponTimer.cancel();
            }
            couponTimer = null;
        }
    }

    /**
     * For a primary-slot ad, the impression is recorded on the view's parent container. For a
     * secondary-slot ad it is recorded on the view itself. A missing parent skips tracking, and
     * any Throwable is logged instead of thrown.
     */
    public final void trackAdImpression(View adView, boolean isSecondaryAd, String from, String adTypeId, String placementId, int weekIndex, String contentId) {
        try {
            if (!isSecondaryAd) {
                adView = (View) adView.getParent();
            }
            if (adView != null) {
                analyticsHelper.trackAdImpressions(adView, from, adTypeId, placementId, weekIndex, contentId);
            }
        } catch (Throwable e) {
            CommonUtilsKt.logError(e);
        }
    }

    /**
     * Resolves a drawable by its resource name in the app's own package and loads it through
     * Glide. Only OutOfMemoryError is caught; other failures reach the caller.
     */
    public final void loadDrawableByName(String imageName, ImageView set) {
        int imageResource = set.getResources().getIdentifier(imageName, "drawable", set.getContext().getPackageName());
        try {
            Glide.with(set).load(imageResource).into(set);
        } catch (OutOfMemoryError oome) {
            Logger.error(TodayScreen_Adapter.class.getSimpleName(), oome.getMessage());
        }
    }

    /**
     * The ad label is shown in the primary slot and hidden in the secondary slot.
     */
    public final void setLabelVisible(@NonNull TextView label, boolean secondaryAd) {
        label.setVisibility(secondaryAd ? View.GONE : View.VISIBLE);
    }

    /**
     * Turns the zero-based index into a one-based week clamped to the renderer's range. For
     * example, 0 becomes 1, and 42 becomes 43, reduced to getMaxWeek() when that is lower. The
     * image URL is then resolved from the downloaded 3D resources, or the bundled ones if not
     * downloaded.
     */
    public final void loadFetusImage(RecyclerView.ViewHolder holder, int weekNumber) {
        final Context context = holder.itemView.getContext();
        PlaySectionRenderer mPlaySectionRenderer = PlaySectionRenderer.getInstance(context.getApplicationContext());
        weekNumber = HPSharedUtils.clamp(weekNumber + 1, 1, mPlaySectionRenderer.getMaxWeek());
        Fetus3DOnDemandResourceManager.getInstance(context.getApplicationContext());
        String url = mPlaySectionRenderer.getWeekImagePath(getFetusImageUrl(context, true),
                weekNumber);
        // Keying Glide's cache on the resource version makes a new download of the 3D resources
        // replace images cached from the previous version.
        ObjectKey glideSignature = new ObjectKey(
                Fetus3DOnDemandResourceManager.getResourceVersion());
        ImageView iv = ((HeaderViewHolder) holder).headerBinding.badgeImage;
        if (url.startsWith("MainBundle:")) {
            String mainBundleAssetsRelativePath =
                    "file:///android_asset/" + url.replace("MainBundle:" + "/", "");
            Glide.with(iv).load(Uri.parse(mainBundleAssetsRelativePath)).apply(RequestOptions.signatureOf(glideSignature)).into(iv);
        } else if (url.startsWith("Documents:")) {
            String documentsAssetsRelativePath =
                    url.replace("Documents:" + "/", "");
            String fullPath = HPSharedUtils.joinPath(context.getFilesDir().getAbsolutePath(), documentsAssetsRelativePath);
            File file = new File(fullPath);
            Glide.with(iv).load(file).apply(RequestOptions.signatureOf(glideSignature)).into(iv);
        }
    }

    /**
     * A span of 2 selects the secondary video ad. When shown, the video card takes the next order
     * slot and the incremented counter is returned. When the ad is missing, has no video content
     * or fails, the card is hidden and the stored video ad is cleared.
     */
    public final int bindVideoAd(TodayItems itemEntry, int index, ConstraintLayout layout, int refId, TodayDfpVideoBinding videoSectionBinding, int span) {
        boolean isSecondaryAd = (span == 2);
        final DFPVideoAd videoAd = VideoAdUtilsKt.getVideoAd(isSecondaryAd,itemEntry);
        if (videoSectionBinding == null) {
            return index;
        }
        try {
            if ((videoAd == null) || !videoAd.getNativeAd().getVideoController().hasVideoContent()) {
                hideView(videoSectionBinding.getRoot());
                VideoAdUtilsKt.clearVideoAd();
            } else {
                // The chosen ad is stored in the static primary or secondary DFPVideoAd slot,
                // which other code can read back.
                if (isSecondaryAd) {
                    DFPVideoAd.setSecondaryInstance(videoAd);
                } else {
                    DFPVideoAd.setInstance(videoAd);
                }

                analyticsHelper.trackAdImpressions(videoSectionBinding.getRoot(), videoAd.getAdId(), videoAd.getAdSetId(), videoAd.getTemplateId(), itemEntry.weekIndex, videoAd.placementId);

                // The placeholder colour comes from the palette for the ad's colour value, with
                // pink as fallback, and is stored on the ad through setSelectedEntry before the
                // binding reads it.
                int videoPlaceHolderColor = DfpUtilsKt.getPaletteColor(videoSectionBinding.getRoot().getContext(),videoAd.getAdId2(),R.color.pink,"DFPExpandedVideo", DFPLogData.Companion.from(videoAd));
                videoAd.setSelectedEntry(videoPlaceHolderColor);
                videoSectionBinding.setVideoAd(videoAd);
                videoSectionBinding.setColorChin(VideoAdUtilsKt.getVideoAdConfig().getColorChin());
                videoSectionBinding.getRoot().setVisibility(View.VISIBLE);
                int vId = videoSectionBinding.getRoot().getId();
                constrainCard(++index, layout, viewIds, refId, vId);
                viewIds.add(vId);

                // The handler is given the ad fetched again for the same slot, then bound. The
                // body label is hidden in the secondary slot.
                VideoAdHandler videoAdHandler = new VideoAdHandler(videoSectionBinding, VideoAdUtilsKt.getVideoAd(isSecondaryAd,itemEntry), activity, isSecondaryAd);
                videoAdHandler.bindAd();
                setLabelVisible(videoSectionBinding.bodyText, isSecondaryAd);
            }
        } catch (Throwable error) {

            CommonUtilsKt.logDfpError(DFPLogData.Companion.from(videoAd), "showDfpExpandedVideo", error);
            hideView(videoSectionBinding.getRoot());
            VideoAdUtilsKt.clearVideoAd();

        }
        return index;
    }

    /**
     * Fills one ad slot in a fixed order: story, video, coupon, carousel, CRM, co-registration.
     * Each step receives the counter returned by the previous one, so cards stack in that order.
     * On a tablet with span 2, story and video are skipped. Coupons are bound on phones only. A
     * Throwable stops the chain, is recorded, and the counter reached so far is returned.
     */
    public final int bindAdSlots(boolean isSecondaryAd, TodayItems itemEntry, Context context, int index, int refId, ConstraintLayout layout, TodayDfpStoryCardBinding primaryStorySectionBinding, TodayDfpCarouselCardBinding secondaryCarouselSectionBinding, View secondPlacementAd, TodayDfpCrmCardBinding primaryCrmSectionBinding, TodayDfpVideoBinding videoAdBinding, TodayDfpCouponWithBodyBinding tertiaryCouponSectionBinding, TodayDfpCouponNoBodyBinding couponNoBodyBinding, int span) {
        try {
            if (!(span == 2 && LandingScreenPhoneActivity.isTablet(layout.getContext()))) {
                index = bindStoryAd(itemEntry, index, refId, layout, primaryStorySectionBinding, span);
                index = bindVideoAd(itemEntry, index, layout, refId, videoAdBinding, span);

            }
            if (!LandingScreenPhoneActivity.isTablet(layout.getContext())) {
                // The isSecondaryAd flag passed on here is what bindCouponAd uses to hide the
                // coupon. From the header it carries the due-date-off/out-of-range flag.
                bindCouponAd(itemEntry, tertiaryCouponSectionBinding, couponNoBodyBinding,isSecondaryAd, layout, refId, index, span, itemEntry.weekIndex);
            }

            index = bindCarouselAd(itemEntry, context, index, refId, layout, secondaryCarouselSectionBinding, secondPlacementAd, span);

            index = bindCrmAd(itemEntry, index, refId, layout, primaryCrmSectionBinding, span);

            // Co-registration reuses the story card binding, so when a co-registration ad exists
            // it is bound into the same card after the story ad.
            index = bindCoRegistrationAd(itemEntry,index, refId,layout,primaryStorySectionBinding,span );

        } catch (Throwable e) {
            CrashlyticsHelper.recordException(e);
        }
        return index;
    }

    /**
     * Shows the primary or secondary carousel ad depending on span. When shown it takes the next
     * order slot. When there is no ad or binding fails, its container view is hidden instead. A
     * null binding returns the counter unchanged.
     */
    public final int bindCarouselAd(TodayItems entry, Context context, int index, int refId, ConstraintLayout layout, TodayDfpCarouselCardBinding carouselBinding, View secondPlacementAd, int span) {
        if (carouselBinding == null) {
            return index;
        }

        boolean isSecondaryAd = (span == 2);
        final DFPCarouselAdStory carouselAd = isSecondaryAd ? entry.getSecondCarouselAd() : entry.getCarouselAd();
        if (carouselAd != null) {
            try {
                trackAdImpression(secondPlacementAd, isSecondaryAd, carouselAd.getAdId(), carouselAd.getAdSetId(), carouselAd.getTemplateId(), entry.weekIndex, carouselAd.placementId);
                secondPlacementAd.setVisibility(View.VISIBLE);
                carouselBinding.banner.anchorIcon.setVisibility(View.GONE);
                setLabelVisible(carouselBinding.banner.adLabel, isSecondaryAd);
                carouselBinding.setAdStory(carouselAd);
                ImageView carouselImage = carouselBinding.banner.carouselImage;
                ImageView anchorImage = carouselBinding.getRoot().findViewById(R.id.iv_anchor_icon);
                int imageColor;
                // A white ad background is replaced by the app's primary colour so the image and
                // anchor icon stay visible on a white card. Any other background gets a palette
                // colour, with the primary colour as fallback.
                if (carouselAd.backgroundColor.equalsIgnoreCase(DfpAdUtilsKt.toHexColor(ContextCompat.getColor(context, R.color.white)))) {
                    imageColor = ContextCompat.getColor(context, R.color.new_colorPrimary);
                    carouselImage.setBackgroundColor(imageColor);
                    DfpUtilsKt.tintImage(anchorImage, imageColor);
                } else {
                    imageColor = DfpUtilsKt.getPaletteColor(context, carouselAd.backgroundColor, R.color.new_colorPrimary,"Carousal",DFPLogData.Companion.from(carouselAd));
                    carouselImage.setBackgroundColor(imageColor);
                    DfpUtilsKt.tintImage(anchorImage, imageColor);
                }
                setLabelVisible(carouselBinding.banner.adLabel, isSecondaryAd);
                int vId = carouselBinding.getRoot().getId();
                constrainCard(++index, layout, viewIds, refId, vId);
                viewIds.add(vId);
                carouselImage.setScaleType(ImageView.ScaleType.FIT_XY);
                DfpUtilsKt.loadImage(carouselImage, carouselAd.getMainImage().getUri(),null);

            } catch (OutOfMemoryError oome) {
                Logger.error(TodayScreen_Adapter.class.getSimpleName(), oome.getMessage());
            } catch (Throwable e) {
                CommonUtilsKt.logDfpError(DFPLogData.Companion.from(carouselAd), "showDfpCarouselAdStory", e);
                hideView(secondPlacementAd);
            }
        } else {
            hideView(secondPlacementAd);
        }
        return index;
    }

    /**
     * Binds a co-registration ad only when its placement is enabled: "today_content" for the
     * secondary slot and "today" for the primary one. The ad's expanded story is rendered through
     * the story card. In every other case the counter comes back unchanged and the card is left as
     * it was.
     */
    public final int bindCoRegistrationAd(TodayItems entry, int index, int refId, ConstraintLayout layout, TodayDfpStoryCardBinding primaryStorySectionBinding,
                                     int span) {

        boolean isSecondaryAd = (span == 2);

        if (primaryStorySectionBinding != null) {

            if (CoRegistrationHelper.INSTANCE.isPlacementEnabled(isSecondaryAd ? "today_content" : "today")) {

                DFPCoRegistrationModel coRegAd = (isSecondaryAd) ? entry.getSecondCoRegAd() : entry.getCoRegAd();

                if (coRegAd != null) {
                    return bindExpandedStoryAd(entry, index, refId, layout, primaryStorySectionBinding, coRegAd.getExpandedStory(), isSecondaryAd);
                }
            }
        }

        return index;
    }


        /**
         * Picks the coupon by position: 2 selects the second coupon, 1 the coupon card, and any
         * other value, such as the header's 3, the coupon offer. The coupon is hidden when
         * isSecondaryAd is set or none exists. Otherwise exactly one of the two layouts is shown,
         * tracked and anchored, and the counter is returned advanced by one.
         */
        public final int bindCouponAd(@NonNull TodayItems entry, @NonNull TodayDfpCouponWithBodyBinding tertiaryViewBinding,  @NonNull TodayDfpCouponNoBodyBinding couponNoBodyBinding,boolean isSecondaryAd, @NonNull ConstraintLayout layout, int layoutId, int index, int position, int weekIndex){

            CouponModel couponAd = null;
            if (position == 2) {
                couponAd = entry.getSecondCoupon();
            } else if (position == 1) {
                couponAd = entry.getCouponCard();
            } else {
                couponAd = entry.getCouponOffer();
            }

            if (isSecondaryAd || couponAd == null) {
                hideCouponViews(tertiaryViewBinding,couponNoBodyBinding);
                return index;
            }
            View impressionView = null;

            tertiaryViewBinding.setModel(couponAd);
            couponNoBodyBinding.setModel(couponAd);
            // Cancels the previous countdown before binding, because couponTimer can hold only one
            // timer and a recycled footer view would otherwise be updated by two timers.
            cancelCouponTimer();
            // An empty body selects the compact layout, which runs no countdown. A body selects
            // the full layout and starts the countdown in its footer.
            if (TextUtils.isEmpty(couponAd.getBody())) {
                // no body text case
                tertiaryViewBinding.getRoot().setVisibility(View.GONE);
                couponNoBodyBinding.getRoot().setVisibility(View.VISIBLE);

                impressionView = couponNoBodyBinding.getRoot();

            } else {
                tertiaryViewBinding.getRoot().setVisibility(View.VISIBLE);
                couponNoBodyBinding.getRoot().setVisibility(View.GONE);

                impressionView = tertiaryViewBinding.getRoot();
                startCouponCountdown(tertiaryViewBinding.footerView, couponAd);
            }

            analyticsHelper.trackAdImpressions(impressionView,
                    couponAd.getAdId(),
                    couponAd.getAdSetId(),
                    couponAd.getTemplateId(),
                    weekIndex,
                    couponAd.getPlacementID());


            // Anchored through constrainCardView, which always places the coupon in the left
            // column below the last placed card instead of alternating columns.
            constrainCardView(layout, viewIds, layoutId, impressionView.getId());

            viewIds.add(impressionView.getId());
            index++;
        return index;
    }

    /**
     * The CRM card exists only in the primary slot. Span 2, a missing ad or a missing native ad
     * hides it, and a null binding returns the counter unchanged. When shown it takes the next
     * order slot and loads its image through Glide.
     */
    public final int bindCrmAd(TodayItems entry, int index, int layoutId, ConstraintLayout layout,
                          TodayDfpCrmCardBinding primaryCrmSectionBinding, int span) {
        if (primaryCrmSectionBinding == null) {
            return index;
        }

        final DFPExpandedCRM mExpandedCrmResponseAd = entry.getExpandedCrmAd();
        if (span == 2 || mExpandedCrmResponseAd == null
                || mExpandedCrmResponseAd.getNativeAd() == null) {
            hideView(primaryCrmSectionBinding.getRoot());
        } else {
            try {
                trackAdImpression(primaryCrmSectionBinding.getRoot(),
                        false,
                        mExpandedCrmResponseAd.getAdId(),
                        mExpandedCrmResponseAd.getAdSetId(),
                        mExpandedCrmResponseAd.getTemplateId(),
                        entry.weekIndex,
                        mExpandedCrmResponseAd.placementId);

                analyticsHelper.trackAdImpressions(primaryCrmSectionBinding.getRoot(),
                        mExpandedCrmResponseAd.getAdId(),
                        mExpandedCrmResponseAd.getAdSetId(),
                        mExpandedCrmResponseAd.getTemplateId(),
                        entry.weekIndex,
                        mExpandedCrmResponseAd.placementId);

                primaryCrmSectionBinding.getRoot().setVisibility(View.VISIBLE);
                primaryCrmSectionBinding.setCrm(mExpandedCrmResponseAd);
                primaryCrmSectionBinding.setIndex(R.drawable.ic_dfp_add);
                int vId = primaryCrmSectionBinding.getRoot().getId();
                primaryCrmSectionBinding.anchoredBanner.adLabel.setVisibility(View.VISIBLE);

                constrainCard(++index, layout, viewIds, layoutId, vId);
                viewIds.add(vId);

                ImageView crmImage = primaryCrmSectionBinding.anchoredBanner.crmImage;
                crmImage.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(crmImage.getContext())
                        .k(mExpandedCrmResponseAd.getImageUri())
                        .into(crmImage);
            } catch (OutOfMemoryError oome) {
                Logger.error(TodayScreen_Adapter.class.getSimpleName(), oome.getMessage());
            } catch (Throwable throwable) {
                CommonUtilsKt.logDfpError(DFPLogData.Companion.from(mExpandedCrmResponseAd), "showDfpCrm", throwable);
                hideView(primaryCrmSectionBinding.getRoot());
            }
        }

        return index;
    }
    /**
     * Colours and attaches the story before checking isValidStory, so the binding holds the story
     * even when it is then hidden. A valid story takes the next order slot. An invalid one is
     * hidden and logged as an ad issue. Image failures hide the card but the counter still stays
     * advanced.
     */
    public final int bindExpandedStoryAd(TodayItems entry, int index, int layoutId, ConstraintLayout layout,TodayDfpStoryCardBinding binding,DFPExpandedStory storyAd,  boolean isSecondaryAd){
        if (binding == null) {
            return index;
        }
        if (storyAd != null) {

            int defaultImagePlaceholderColor = DfpUtilsKt.getPaletteColor(binding.getRoot().getContext(),storyAd.backgroundColor,R.color.pink,"DFPExpandedStory", DFPLogData.Companion.from(storyAd));
            storyAd.setPosition(defaultImagePlaceholderColor);
            binding.setStory(storyAd);
            if (storyAd.isValidStory()) {
                trackAdImpression(binding.getRoot(), isSecondaryAd, storyAd.getAdId(), storyAd.getAdSetId(), storyAd.getTemplateId(), entry.weekIndex, storyAd.placementId);
                binding.getRoot().setVisibility(View.VISIBLE);
                setLabelVisible(binding.bannerLayout.adLabel, isSecondaryAd);

                int vId = binding.getRoot().getId();
                constrainCard(++index, layout, viewIds, layoutId, vId);
                viewIds.add(vId);
                try {

                    ImageView storyImage = binding.bannerLayout.storyImage;
                    storyImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    DfpUtilsKt.loadImage(storyImage, storyAd.getImage(),null);
                } catch (OutOfMemoryError oome) {
                    Logger.error(TodayScreen_Adapter.class.getSimpleName(), oome.getMessage());
                    AnalyticsUtil.logAdIssue(storyAd, oome.getMessage());
                } catch (Throwable throwable) {
                    CommonUtilsKt.logDfpError(DFPLogData.Companion.from(storyAd), "showDfpExpandedStory", throwable);
                    hideView(binding.getRoot());
                    AnalyticsUtil.logAdIssue(storyAd, throwable.getMessage());
                }
            } else {
                binding.getRoot().setVisibility(View.GONE);
                AnalyticsUtil.logAdIssue(storyAd, "GAM fields setup incorrectly");
            }
        } else {
            hideView(binding.getRoot());
        }
        return index;

    }

    /**
     * Picks the primary or secondary expanded story by span. parseFields runs before
     * bindExpandedStoryAd so that its validity check sees the parsed fields.
     */
    public final int bindStoryAd(TodayItems entry, int index, int layoutId, ConstraintLayout layout, TodayDfpStoryCardBinding binding, int span) {

        boolean isSecondaryAd = (span == 2);
        final DFPExpandedStory storyAd =
                (isSecondaryAd) ? entry.getSecondExpandedStoryAd() : entry.getExpandedStoryAd();
        if (storyAd != null) {
            storyAd.parseFields();
        }
        return bindExpandedStoryAd(entry,index,layoutId,layout,binding,storyAd,isSecondaryAd);
    }

    /**
     * Same chain as bindAdSlots, but with no CRM binding, so bindCrmAd returns immediately for
     * this slot.
     */
    public final int bindSecondaryAdSlots(boolean isSecondaryAd, TodayItems itemEntry, Context context, int index, int refId, ConstraintLayout layout, TodayDfpStoryCardBinding primaryStorySectionBinding, TodayDfpCarouselCardBinding secondaryCarouselSectionBinding, View secondPlacementAd, TodayDfpVideoBinding videoAdBinding, TodayDfpCouponWithBodyBinding tertiaryCouponSectionBinding, TodayDfpCouponNoBodyBinding couponBinding, int span) {
        return bindAdSlots(
                isSecondaryAd,
                itemEntry,
                context,
                index,
                refId,
                layout,
                primaryStorySectionBinding,
                secondaryCarouselSectionBinding,
                secondPlacementAd,
                null,
                videoAdBinding,
                tertiaryCouponSectionBinding,
                couponBinding,
                span);
    }

    /**
     * Places the header's schedule action row, trimester card and due date card in that order,
     * each taking the next order slot. For example, starting from 1 they get orders 2, 3 and 4,
     * which on a tablet puts them in the right, left and right columns. Returns the last order
     * used.
     */
    public final int bindHeaderTiles(TodayItems itemEntry,HeaderViewHolder headerViewHolder, int index, int refId, ConstraintLayout layout) {
        int nextRef;
        nextRef = headerViewHolder.headerBinding.scheduleActionCard.getRoot().getId();
        constrainCard(++index, layout, viewIds, refId, nextRef);
        viewIds.add(nextRef);
        headerViewHolder.headerBinding.trimesterCard.getRoot().setVisibility(View.VISIBLE);
        headerViewHolder.headerBinding.trimesterCard.setTrimesterDetail((itemEntry.getTrimesterDetail()));
        nextRef = headerViewHolder.headerBinding.trimesterCard.getRoot().getId();
        constrainCard(++index, layout, viewIds, refId, nextRef);
        viewIds.add(nextRef);
        headerViewHolder.headerBinding.dueDate.setDueDateDetail((itemEntry.getDueDateDetail()));
        nextRef = headerViewHolder.headerBinding.dueDate.getRoot().getId();
        constrainCard(++index, layout, viewIds, refId, nextRef);
        viewIds.add(nextRef);
        headerViewHolder.headerBinding.setDayHeader(itemEntry.getDayHeader());
        return index;
    }

    /**
     * The timer holds the footer only through a WeakReference, so a recycled or destroyed view is
     * not kept alive by a running countdown. A null timer from createCountDownTimer leaves
     * couponTimer null and nothing runs.
     */
    public final void startCouponCountdown(@NonNull TextView textView, @NonNull CouponModel couponAd) {
        couponTimer = CouponUtilsKt.createCountDownTimer(textView, couponAd.getValidTo());
        if (couponTimer != null) {
            couponTimer.setTargetView(new WeakReference<>(textView));
            couponTimer.start();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        TodayItems entry = items.get(position);
        if (position <= 0) {
            return 0;
        }
        if (entry != null) {
            return (entry.getWeekIndex() % 7) + 1;
        }
        return -11;
    }



    /**
     * Appends a card at the next order and returns the incremented counter. The id is added after
     * constrainCard so that the card anchors to the views placed before it.
     */
    public final int chainCardView(int index, int refId, ConstraintLayout layout, TodayDailyWeeklyInfoCardBinding promotionBinding) {
        int vId = promotionBinding.getRoot().getId();
        constrainCard(++index, layout, viewIds, refId, vId);
        viewIds.add(vId);
        return index;
    }

    /**
     * Only stores the values. They take effect the next time the header row is bound.
     */
    public void setViewOptions(boolean isCounterEnabled, int counterMode) {
        this.isCounterEnabled = isCounterEnabled;
        this.counterMode = counterMode;
    }

    /**
     * Accepts "play" or "expand" in any letter case. Any other shape name leaves the icon's
     * current image unchanged.
     */
    public final void setPlaySectionIcon(String mShapeName, ImageView mIconView) {
        if ("play".equalsIgnoreCase(mShapeName)) {
            mIconView.setImageResource(R.drawable.ic_playsection_play);
        } else if ("expand".equalsIgnoreCase(mShapeName)) {
            mIconView.setImageResource(R.drawable.ic_playsection_expand);
        }
    }

    /**
     * Day layout 1: daily, blog and weekly cards, then appointment, tips and guide. Each shown
     * card takes the next order slot starting from 0. Hidden cards take none, so the tablet
     * columns close up around them.
     */
    public final void bindDay1Card(final RecyclerView.ViewHolder holder, TodayItems itemEntry) {
        if (itemEntry == null) {
            return;
        }
        viewIds.clear();
        Day1CardHolder holder1 = (Day1CardHolder) holder;
        Context context = holder1.itemView.getContext();
        holder1.day1Binding.setDayHeader(itemEntry.getDayHeader());

        viewIds.add(holder1.day1Binding.dayHeaderView.getRoot().getId());
        ConstraintLayout layout = (ConstraintLayout) holder1.day1Binding.getRoot();

        // ref is the guideline between the two tablet columns. A layout without it passes 0, which
        // constrainCard then connects to like any other id.
        int ref = holder1.day1Binding.guideline != null ?
                holder1.day1Binding.guideline.getId() : 0;
        int v = 0;
        v = bindDailyCard(itemEntry, holder1.day1Binding.dailyCard, v, ref, layout);
        v = bindBlogCard(itemEntry.getCardSecondary(), holder1.day1Binding.blogCard, v, ref, layout);
        v = bindWeeklyCard(itemEntry, holder1.day1Binding.weeklyCard, v, ref, layout);

        // The appointment card appears only when the entry has a headline. Its position comes from
        // the holder's current adapter position.
        if (itemEntry.getHeadline() != null) {
            analyticsHelper.trackAppointmentsImpression(itemEntry, holder1.day1Binding.appointmentCard.getRoot());
            holder1.day1Binding.appointmentCard.icon.setImageResource(R.drawable.ic_appointment);
            holder1.day1Binding.appointmentCard.setHeadline(itemEntry.getHeadline());
            holder1.day1Binding.appointmentCard.setCardType("appointment");
            holder1.day1Binding.appointmentCard.setPosition(holder.getAdapterPosition());
            holder1.day1Binding.appointmentCard.setFootnote(itemEntry.getFootnote());
            int vId = holder1.day1Binding.appointmentCard.getRoot().getId();
            constrainCard(++v, layout, viewIds, ref, vId);
            viewIds.add(vId);
        } else {
            holder1.day1Binding.appointmentCard.getRoot().setVisibility(View.GONE);
        }

        QuickTipsModel tips = itemEntry.getQuickTip();
        // A null tip, a null description or an empty description hides the tips card. Otherwise
        // the title and type are written onto the tip object itself before it is bound.
        if (tips == null || tips.getmDescription() == null || tips.getmDescription().equals("")) {
                holder1.day1Binding.tipsCard.getRoot().setVisibility(View.GONE);
        } else {
            tips.setmTitle(context.getString(R.string.activity_tips));
            tips.setType("other_tips");
            holder1.day1Binding.tipsCard.setIconRes(R.drawable.ic_tips_tip);
            loadImageResource(holder1.day1Binding.tipsCard.headerImage, R.drawable.ic_tips_tip_header);
            holder1.day1Binding.tipsCard.setTips(tips);
            holder1.day1Binding.tipsCard.getRoot().setVisibility(View.VISIBLE);
            int vId = holder1.day1Binding.tipsCard.getRoot().getId();
            constrainCard(++v, layout, viewIds, ref, vId);
            viewIds.add(vId);
            analyticsHelper.trackTodayTipImpression(itemEntry, holder1.day1Binding.tipsCard.getRoot());
        }

        v = bindGuideCard(itemEntry.getCardExtra(), holder1.day1Binding.guideCard, v, ref, layout);

        holder1.day1Binding.setButtonClickHandler(clickHandler);

        // Corner icons are hidden on every content card after binding, because bindDailyWeeklyCard
        // does not touch them.
        holder1.day1Binding.dailyCard.weeklyBanner.cornerIcon.setVisibility(View.GONE);
        holder1.day1Binding.blogCard.weeklyBanner.cornerIcon.setVisibility(View.GONE);
        holder1.day1Binding.weeklyCard.weeklyBanner.cornerIcon.setVisibility(View.GONE);
        holder1.day1Binding.guideCard.weeklyBanner.cornerIcon.setVisibility(View.GONE);
    }

    /**
     * Day layout 2: daily and blog cards, then the weight card, nutrition tips and guide. The
     * weight card always takes an order slot, even when its text cannot be parsed.
     */
    public final void bindDay2Card(final RecyclerView.ViewHolder holder, TodayItems itemEntry,
                              int position) {
        if (itemEntry == null) {
            return;
        }
        viewIds.clear();
        Day2CardHolder holder1 = (Day2CardHolder) holder;

        holder1.day2Binding.setDayHeader(itemEntry.getDayHeader());


        viewIds.add(holder1.day2Binding.dayHeaderView.getRoot().getId());
        ConstraintLayout layout = (ConstraintLayout) holder1.day2Binding.getRoot();

        int ref = holder1.day2Binding.guideline != null ?
                holder1.day2Binding.guideline.getId() : 0;
        int v = 0;
        v = bindDailyCard(itemEntry, holder1.day2Binding.dailyCard, v, ref, layout);
        v = bindBlogCard(itemEntry.getCardSecondary(), holder1.day2Binding.blogCard, v, ref, layout);

        String title = itemEntry.getTitle();
        //Weekly Weight
        analyticsHelper.trackWeightImpression(holder1.day2Binding.weightCard.getRoot(), itemEntry.weekIndex);
        // The entry title is read as space-separated tokens. parts[0] is shown as the value and
        // parts[1] in the bold text.
        AnchoredWeightBannerBinding wbb = holder1.day2Binding.weightCard.weightBanner;
        wbb.anchoredIconView.setIconRes(R.drawable.ic_current_weight);

        final Context context = wbb.getRoot().getContext();
        try {
            String[] parts = title.split(" ");
            wbb.firstText.setText("");
            wbb.valueText.setText(parts[0]);
            wbb.boldText.setText(parts[1]);
            // For the "st" weight unit, the four tokens become two values with upper-cased units,
            // for example "a b c d" becomes value "aB" and first text "cD". The bold text is
            // cleared. Fewer than four tokens throw, the exception is logged, and the plain
            // two-token texts set above remain.
            if (PregnancyAppUtils.getWeightUnit(PregnancyAppDelegate.getInstance().getDataStore()).equals("st")) {
                SpannableStringBuilder wgSize = new SpannableStringBuilder();
                wgSize.append(parts[0]);
                SpannableString wgSuperscript =
                        new SpannableString(parts[1].toUpperCase());
                // The unit is drawn at 0.375 of the surrounding size, so on 16sp text it appears
                // at 6sp.
                wgSuperscript.setSpan(new RelativeSizeSpan(0.375f), 0, parts[1].length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                wgSize.append(wgSuperscript);

                SpannableStringBuilder gainSize = new SpannableStringBuilder();
                gainSize.append(parts[2]);
                SpannableString gainSuperscript =
                        new SpannableString(parts[3].toUpperCase());
                gainSuperscript.setSpan(new RelativeSizeSpan(0.375f), 0, parts[3].length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                gainSize.append(gainSuperscript);

                wbb.valueText.setText(wgSize);
                wbb.firstText.setVisibility(View.VISIBLE);
                wbb.firstText.setText(gainSize);
                wbb.boldText.setText("");
            }

        } catch (Exception ex) {
            Logger.error(TodayScreen_Adapter.class.getSimpleName(), ex.getMessage());
        }
        int vId = holder1.day2Binding.weightCard.getRoot().getId();
        constrainCard(++v, layout, viewIds, ref, vId);
        viewIds.add(vId);


        QuickTipsModel tips = itemEntry.getQuickTip();
        if (tips == null || tips.getmDescription() == null || tips.getmDescription().equals("")) {
                holder1.day2Binding.tipsCard.getRoot().setVisibility(View.GONE);
        } else {
            tips.setmTitle(context.getString(R.string.nutrition_tips));
            tips.setType("other_tips");
            analyticsHelper.trackTodayTipImpression(itemEntry, holder1.day2Binding.tipsCard.getRoot());
            holder1.day2Binding.tipsCard.setIconRes(R.drawable.ic_tips_tip);
            loadImageResource(holder1.day2Binding.tipsCard.headerImage, R.drawable.ic_tips_tip_header);
            holder1.day2Binding.tipsCard.setTips(tips);
            holder1.day2Binding.tipsCard.getRoot().setVisibility(View.VISIBLE);
            vId = holder1.day2Binding.tipsCard.getRoot().getId();
            constrainCard(++v, layout, viewIds, ref, vId);
            viewIds.add(vId);
        }

        v = bindGuideCard(itemEntry.getCardExtra(), holder1.day2Binding.guideCard, v, ref, layout);

        holder1.day2Binding.setButtonClickHandler(clickHandler);
        // The adapter position is handed to the weight card binding.
        holder1.day2Binding.weightCard.setPosition(position);
        //Hide icons
        holder1.day2Binding.dailyCard.weeklyBanner.cornerIcon.setVisibility(View.GONE);
        holder1.day2Binding.blogCard.weeklyBanner.cornerIcon.setVisibility(View.GONE);
        holder1.day2Binding.guideCard.weeklyBanner.cornerIcon.setVisibility(View.GONE);
    }

    /**
     * Day layout 3: daily and blog cards, baby size, baby names, a baby tip and guide. The baby
     * names card is always shown and always takes an order slot.
     */
    public final void bindDay3Card(final RecyclerView.ViewHolder holder, TodayItems itemEntry,
                              int position) {
        if (itemEntry == null) {
            return;
        }
        viewIds.clear();
        Day3CardHolder day3CardHolder = (Day3CardHolder) holder;
        Day3TodayScreenBinding day3TodayScreenBinding = day3CardHolder.day3Binding;
        Context context = day3TodayScreenBinding.getRoot().getContext();

        day3TodayScreenBinding.setDayHeader(itemEntry.getDayHeader());


        viewIds.add(day3TodayScreenBinding.dayHeaderView.getRoot().getId());
        ConstraintLayout layout = (ConstraintLayout) day3TodayScreenBinding.getRoot();

        int ref = 0;
        ref = day3TodayScreenBinding.guideline != null ?
                day3TodayScreenBinding.guideline.getId() : 0;
        int v = 0;
        v = bindDailyCard(itemEntry, day3TodayScreenBinding.dailyCard, v, ref, layout);
        v = bindBlogCard(itemEntry.getCardSecondary(), day3TodayScreenBinding.blogCard, v, ref, layout);

        // Baby size card
        Size sz = itemEntry.getBabySize();
        // With no size data, the size card is hidden and takes no order slot.
        if (sz != null) {
            String result = sz.getFruit();
            // The image name is built from the size's image name with dashes turned into
            // underscores. The size-guide preference then swaps "fruit" for "animal" (0), "sweet"
            // (1) or "fruits" (2), and picks the matching text and analytics label.
            String imageName = sz.getImageName().replace("-", "_");
            String sub = "Sweet";
            int sizeGuideConfig = preferences.getInt(IntPreferencesKey.SIZE_GUIDE_SIZE_BY);
            switch (sizeGuideConfig) {
                case 0:
                    result = sz.getAnimal();
                    imageName = imageName.replace("fruit", "animal");
                    sub = "Animal";
                    break;

                case 1:
                    result = sz.getSweet();
                    imageName = imageName.replace("fruit", "sweet");
                    break;

                case 2:
                    result = sz.getFruit();
                    imageName = imageName.replace("fruit", "fruits");
                    sub = "Fruit";
                    break;
            }
            analyticsHelper.trackSizeImpression(itemEntry, day3TodayScreenBinding.sizeCard.getRoot(), sub);
            day3TodayScreenBinding.sizeCard.sizeText.setText(PregnancyAppUtils.formatSizeText(result));
            day3TodayScreenBinding.sizeCard.anchoredBanner.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            day3TodayScreenBinding.sizeCard.anchoredBanner.image.setAdjustViewBounds(true);
            // The drawable is resolved by that computed name at bind time, so the name must match
            // a drawable in the app package.
            loadDrawableByName(imageName, day3TodayScreenBinding.sizeCard.anchoredBanner.image);
            day3TodayScreenBinding.sizeCard.anchoredBanner.setIconRes(R.drawable.ic_size);
            day3TodayScreenBinding.sizeCard.setCardType("size_guide");
            day3TodayScreenBinding.sizeCard.setPosition(holder.getAdapterPosition());
            day3TodayScreenBinding.sizeCard.getRoot().setVisibility(View.VISIBLE);
            int vId = day3TodayScreenBinding.sizeCard.getRoot().getId();
            constrainCard(++v, layout, viewIds, ref, vId);
            viewIds.add(vId);

        } else {
            day3TodayScreenBinding.sizeCard.getRoot().setVisibility(View.GONE);
        }

        loadImageResource(day3TodayScreenBinding.babyNamesCard.anchoredBanner.image,
                R.drawable.bg_today_baby_names);
        day3TodayScreenBinding.babyNamesCard.anchoredBanner.setIconRes(R.drawable.ic_baby_name);
        day3TodayScreenBinding.babyNamesCard.setBabyNames(itemEntry.getBabyNames());
        day3TodayScreenBinding.babyNamesCard.setPosition(position);
        analyticsHelper.trackBabyNamesImpression(itemEntry, day3TodayScreenBinding.babyNamesCard.getRoot());
        int vId = day3TodayScreenBinding.babyNamesCard.getRoot().getId();
        constrainCard(++v, layout, viewIds, ref, vId);
        viewIds.add(vId);

        QuickTipsModel tips = itemEntry.getQuickTip();
        if (tips == null || tips.getmDescription() == null || tips.getmDescription().equals("")) {

                day3TodayScreenBinding.tipsCard.getRoot().setVisibility(View.GONE);
        } else {
            analyticsHelper.trackTodayTipImpression(itemEntry, day3TodayScreenBinding.tipsCard.getRoot());
            tips.setmTitle(context.getString(R.string.TAB2_BABY));
            tips.setType("other_tips");
            day3TodayScreenBinding.tipsCard.setIconRes(R.drawable.ic_tips_tip);
            loadImageResource(day3TodayScreenBinding.tipsCard.headerImage, R.drawable.ic_tips_tip_header);
            day3TodayScreenBinding.tipsCard.setTips(tips);
            day3TodayScreenBinding.tipsCard.getRoot().setVisibility(View.VISIBLE);
            vId = day3TodayScreenBinding.tipsCard.getRoot().getId();
            constrainCard(++v, layout, viewIds, ref, vId);
            viewIds.add(vId);
        }

        v = bindGuideCard(itemEntry.getCardExtra(), day3TodayScreenBinding.guideCard, v, ref, layout);

        day3TodayScreenBinding.setButtonClickHandler(clickHandler);

        //Hide all icons
        day3TodayScreenBinding.dailyCard.weeklyBanner.cornerIcon.setVisibility(View.GONE);
        day3TodayScreenBinding.blogCard.weeklyBanner.cornerIcon.setVisibility(View.GONE);
        day3TodayScreenBinding.sizeCard.anchoredBanner.cornerIcon.setVisibility(View.GONE);
        day3TodayScreenBinding.babyNamesCard.anchoredBanner.cornerIcon.setVisibility(View.GONE);
        day3TodayScreenBinding.guideCard.weeklyBanner.cornerIcon.setVisibility(View.GONE);
    }

    /**
     * Day layout 4: daily and blog cards, the 2D scan image card, a body tip and guide.
     */
    public final void bindDay4Card(final RecyclerView.ViewHolder holder, TodayItems itemEntry) {
        if (itemEntry == null) {
            return;
        }
        viewIds.clear();
        Day4CardHolder holder3 = (Day4CardHolder) holder;
        Day4TodayScreenBinding todayScreenBinding = holder3.day4Binding;
        Context context = todayScreenBinding.getRoot().getContext();

        todayScreenBinding.setDayHeader(itemEntry.getDayHeader());

        viewIds.add(todayScreenBinding.dayHeaderView.getRoot().getId());
        ConstraintLayout layout = (ConstraintLayout) todayScreenBinding.getRoot();

        int ref = todayScreenBinding.guideline != null ?
                todayScreenBinding.guideline.getId() : 0;
        int v = 0;
        v = bindDailyCard(itemEntry, todayScreenBinding.dailyCard, v, ref, layout);
        v = bindBlogCard(itemEntry.getCardSecondary(), todayScreenBinding.blogCard, v, ref, layout);
        ImageSection section = itemEntry.getImageSection();

        // With no image section, the scan card is hidden and takes no order slot.
        if (section == null) {
            todayScreenBinding.imageCard.getRoot().setVisibility(View.GONE);
        } else {
            analyticsHelper.trackImagesImpression(itemEntry, todayScreenBinding.imageCard.getRoot(), "2D");
            todayScreenBinding.imageCard.anchoredBanner.setIconRes(R.drawable.ic_blue_news);
            todayScreenBinding.imageCard.titleText.setText(section.getTitle());

            // The stored bitmap is re-encoded to JPEG bytes and handed to Glide. Only
            // OutOfMemoryError is caught here. With no bitmap, the card shows its title without an
            // image.
            if (section.getBitmap() != null) {
                try {
                    ImageView imgView = todayScreenBinding.imageCard.anchoredBanner.image;
                    Glide.with(imgView).b()
                            .load(bitmapToJpegBytes(section.getBitmap())).into(imgView);
                } catch (OutOfMemoryError oome) {
                    Logger.error(TodayScreen_Adapter.class.getSimpleName(), oome.getMessage());
                }

            }
            todayScreenBinding.imageCard.setCardType("2DScans");
            // The image section's own index is stored as the card position, not the adapter
            // position.
            todayScreenBinding.imageCard.setPosition(section.getImageIndex());
            todayScreenBinding.imageCard.getRoot().setVisibility(View.VISIBLE);
            int vId = todayScreenBinding.imageCard.getRoot().getId();
            constrainCard(++v, layout, viewIds, ref, vId);
            viewIds.add(vId);
        }

        QuickTipsModel tips = itemEntry.getQuickTip();
        if (tips == null || tips.getmDescription() == null || tips.getmDescription().equals("")) {
            todayScreenBinding.tipsCard.getRoot().setVisibility(View.GONE);
        } else {
            analyticsHelper.trackTodayTipImpression(itemEntry, todayScreenBinding.tipsCard.getRoot());
            tips.setmTitle(context.getString(R.string.your_body));
            tips.setType("other_tips");
            todayScreenBinding.tipsCard.setIconRes(R.drawable.ic_tips_tip);
            loadImageResource(todayScreenBinding.tipsCard.headerImage, R.drawable.ic_tips_tip_header);
            todayScreenBinding.tipsCard.setTips(tips);
            todayScreenBinding.tipsCard.getRoot().setVisibility(View.VISIBLE);
            int vId = todayScreenBinding.tipsCard.getRoot().getId();
            constrainCard(++v, layout, viewIds, ref, vId);
            viewIds.add(vId);
        }

        v = bindGuideCard(itemEntry.getCardExtra(), todayScreenBinding.guideCard, v, ref, layout);

        todayScreenBinding.setClickHandler(clickHandler);

        //Hide all icons
        todayScreenBinding.dailyCard.weeklyBanner.cornerIcon.setVisibility(View.GONE);
        todayScreenBinding.blogCard.weeklyBanner.cornerIcon.setVisibility(View.GONE);
        todayScreenBinding.imageCard.anchoredBanner.cornerIcon.setVisibility(View.GONE);
        todayScreenBinding.guideCard.weeklyBanner.cornerIcon.setVisibility(View.GONE);
    }

    /**
     * Day layout 5: same structure as day 4, but tracked and typed as 3D scans and paired with a
     * health tip.
     */
    public final void bindDay5Card(final RecyclerView.ViewHolder holder, TodayItems itemEntry) {
        if (itemEntry == null) {
            return;
        }
        viewIds.clear();
        Day5CardHolder holder5 = (Day5CardHolder) holder;
        Day5TodayScreenBinding todayScreenBinding = holder5.day5Binding;
        Context context = todayScreenBinding.getRoot().getContext();
        todayScreenBinding.setDayHeader(itemEntry.getDayHeader());

        viewIds.add(todayScreenBinding.dayHeaderView.getRoot().getId());
        ConstraintLayout layout = (ConstraintLayout) todayScreenBinding.getRoot();

        int ref = todayScreenBinding.guideline != null ?
                todayScreenBinding.guideline.getId() : 0;
        int v = 0;
        v = bindDailyCard(itemEntry, todayScreenBinding.dailyCard, v, ref, layout);
        v = bindBlogCard(itemEntry.getCardSecondary(), todayScreenBinding.blogCard, v, ref, layout);
        ImageSection section = itemEntry.getImageSection();
        if (section == null) {

            todayScreenBinding.imageCard.getRoot().setVisibility(View.GONE);
        } else {
            analyticsHelper.trackImagesImpression(itemEntry, todayScreenBinding.imageCard.getRoot(), "3D");
            todayScreenBinding.imageCard.titleText.setText(section.getTitle());
            todayScreenBinding.imageCard.anchoredBanner.setIconRes(R.drawable.ic_blue_news);

            if (section.getBitmap() != null) {
                try {
                    ImageView imgView = todayScreenBinding.imageCard.anchoredBanner.image;
                    Glide.with(imgView).b()
                            .load(bitmapToJpegBytes(section.getBitmap())).into(imgView);
                } catch (OutOfMemoryError oome) {
                    Logger.error(TodayScreen_Adapter.class.getSimpleName(), oome.getMessage());
                }

            }
            todayScreenBinding.imageCard.setCardType("3DScans");
            todayScreenBinding.imageCard.setPosition(section.getImageIndex());
            todayScreenBinding.imageCard.getRoot().setVisibility(View.VISIBLE);

            int vId = todayScreenBinding.imageCard.getRoot().getId();
            constrainCard(++v, layout, viewIds, ref, vId);
            viewIds.add(vId);
        }

        QuickTipsModel tips = itemEntry.getQuickTip();
        if (tips == null || tips.getmDescription() == null || tips.getmDescription().equals("")) {
            todayScreenBinding.tipsCard.getRoot().setVisibility(View.GONE);
        } else {
            analyticsHelper.trackTodayTipImpression(itemEntry, todayScreenBinding.tipsCard.getRoot());
            tips.setmTitle(context.getString(R.string.health_tips));
            tips.setType("other_tips");
            todayScreenBinding.tipsCard.setIconRes(R.drawable.ic_tips_tip);
            loadImageResource(todayScreenBinding.tipsCard.headerImage, R.drawable.ic_tips_tip_header);
            todayScreenBinding.tipsCard.setTips(tips);
            todayScreenBinding.tipsCard.getRoot().setVisibility(View.VISIBLE);
            int vId = todayScreenBinding.tipsCard.getRoot().getId();
            constrainCard(++v, layout, viewIds, ref, vId);
            viewIds.add(vId);
        }

        v = bindGuideCard(itemEntry.getCardExtra(), todayScreenBinding.guideCard, v, ref, layout);

        todayScreenBinding.setButtonClickHandler(clickHandler);
        //Hide all icons
        todayScreenBinding.dailyCard.weeklyBanner.cornerIcon.setVisibility(View.GONE);
        todayScreenBinding.blogCard.weeklyBanner.cornerIcon.setVisibility(View.GONE);
        todayScreenBinding.imageCard.anchoredBanner.cornerIcon.setVisibility(View.GONE);
        todayScreenBinding.guideCard.weeklyBanner.cornerIcon.setVisibility(View.GONE);
    }

    /**
     * Day layout 6: daily and blog cards, belly image, to-do list, a "did you know" tip and guide.
     * The to-do card is always shown and always takes an order slot.
     */
    public final void bindDay6Card(final RecyclerView.ViewHolder holder, TodayItems itemEntry) {
        if (itemEntry == null) {
            return;
        }
        viewIds.clear();
        Day6CardHolder holder6 = (Day6CardHolder) holder;
        Day6TodayScreenBinding todayScreenBinding = holder6.day6Binding;
        Context context = todayScreenBinding.getRoot().getContext();
        todayScreenBinding.setHeader(itemEntry.getDayHeader());

        viewIds.add(todayScreenBinding.dayHeaderView.getRoot().getId());
        ConstraintLayout layout = (ConstraintLayout) todayScreenBinding.getRoot();

        int ref = todayScreenBinding.guideline != null ?
                todayScreenBinding.guideline.getId() : 0;
        int v = 0;
        v = bindDailyCard(itemEntry, todayScreenBinding.dailyCard, v, ref, layout);
        v = bindBlogCard(itemEntry.getCardSecondary(), todayScreenBinding.blogCard, v, ref, layout);

        todayScreenBinding.bellyCard.anchoredBanner.setIconRes(R.drawable.ic_blue_news);

        // The belly card is only filled and anchored when a belly image exists. Otherwise it keeps
        // the visibility it already had.
        if (itemEntry.getBellyImage() != null) {
            analyticsHelper.trackMyBumpImpression(itemEntry, todayScreenBinding.bellyCard.getRoot());
            loadImageResource(todayScreenBinding.bellyCard.anchoredBanner.image, itemEntry.getBellyImage()
                    .getImageRes());
            todayScreenBinding.bellyCard.setMonth(itemEntry.getBellyImage()
                    .getMonth());
            todayScreenBinding.bellyCard.setTitle(context.getString(R.string.your_belly_at_montn, itemEntry.getBellyImage()
                    .getMonth()));
            int vId = todayScreenBinding.bellyCard.getRoot().getId();
            constrainCard(++v, layout, viewIds, ref, vId);
            viewIds.add(vId);
        }
        for (int i = 0; i < itemEntry.getToDoList()
                .size() - 1; i++) {
            String s = (((ToDo) itemEntry.getToDoList()
                    .get(i))
                    .getTitle()
                    .substring(0, 1)
                    .toUpperCase()) + (((ToDo) itemEntry.getToDoList()
                    .get(i))
                    .getTitle()
                    .substring(1));
            ((ToDo) itemEntry.getToDoList()
                    .get(i)).setTitle(s);
        }
        analyticsHelper.trackToDoImpression(itemEntry, todayScreenBinding.toDoCard.getRoot());
        todayScreenBinding.toDoCard.setToDoList(itemEntry.getToDoList());
        int vId = todayScreenBinding.toDoCard.getRoot().getId();
        constrainCard(++v, layout, viewIds, ref, vId);
        viewIds.add(vId);

        QuickTipsModel tips = itemEntry.getQuickTip();
        if (tips == null || tips.getmDescription() == null || tips.getmDescription().equals("")) {

                todayScreenBinding.tipsCard.getRoot().setVisibility(View.GONE);
        } else {
            analyticsHelper.trackTodayTipImpression(itemEntry, todayScreenBinding.tipsCard.getRoot());
            tips.setmTitle(context.getString(R.string.did_u_know));
            // This tip uses the "activity_tips" type and its own icons, unlike the other day
            // layouts, which use "other_tips".
            tips.setType("activity_tips");
            todayScreenBinding.tipsCard.setIconRes(R.drawable.ic_tips_did_you_know);
            loadImageResource(todayScreenBinding.tipsCard.headerImage, R.drawable.ic_tips_did_you_know_header);
            todayScreenBinding.tipsCard.setTips(tips);
            todayScreenBinding.tipsCard.getRoot().setVisibility(View.VISIBLE);
            vId = todayScreenBinding.tipsCard.getRoot().getId();
            constrainCard(++v, layout, viewIds, ref, vId);
            viewIds.add(vId);
        }

        v = bindGuideCard(itemEntry.getCardExtra(), todayScreenBinding.guideCard, v, ref, layout);

        todayScreenBinding.setClickHandler(clickHandler);

        //Hide all icons
        todayScreenBinding.dailyCard.weeklyBanner.cornerIcon.setVisibility(View.GONE);
        todayScreenBinding.blogCard.weeklyBanner.cornerIcon.setVisibility(View.GONE);
        todayScreenBinding.bellyCard.anchoredBanner.cornerIcon.setVisibility(View.GONE);
        todayScreenBinding.guideCard.weeklyBanner.cornerIcon.setVisibility(View.GONE);
    }

    /**
     * Day layout 7: daily and blog cards, a diary card that is always shown, and guide. The diary
     * card carries the week index as a string and a fixed position of 0.
     */
    public final void bindDay7Card(final RecyclerView.ViewHolder holder, TodayItems itemEntry) {
        if (itemEntry == null) {
            return;
        }
        viewIds.clear();
        Day7CardHolder holder7 = (Day7CardHolder) holder;

        holder7.day7Binding.setDayHeader(itemEntry.getDayHeader());
        viewIds.add(holder7.day7Binding.dayHeaderView.getRoot().getId());
        ConstraintLayout layout = (ConstraintLayout) holder7.day7Binding.getRoot();

        int ref = holder7.day7Binding.guideline != null ?
                holder7.day7Binding.guideline.getId() : 0;
        int v = 0;

        v = bindDailyCard(itemEntry, holder7.day7Binding.dailyCard, v, ref, layout);
        v = bindBlogCard(itemEntry.getCardSecondary(), holder7.day7Binding.blogCard, v, ref, layout);

        analyticsHelper.trackWeeklyNoteImpression(itemEntry, holder7.day7Binding.diaryCard.getRoot());
        holder7.day7Binding.diaryCard.icon.setImageResource(R.drawable.ic_diary);
        holder7.day7Binding.diaryCard.setHeadline(itemEntry.getHeaderName());
        holder7.day7Binding.diaryCard.setFootnote(itemEntry.getHeaderSubtitle());
        holder7.day7Binding.diaryCard.setPosition(0);
        holder7.day7Binding.diaryCard.setCardType("diary");
        holder7.day7Binding.diaryCard.setWeek(itemEntry.getWeekIndex() + "");
        int vId = holder7.day7Binding.diaryCard.getRoot().getId();
        constrainCard(++v, layout, viewIds, ref, vId);
        viewIds.add(vId);
        v = bindGuideCard(itemEntry.getCardExtra(), holder7.day7Binding.guideCard, v, ref, layout);

        holder7.day7Binding.setButtonClickHandler(clickHandler);
        holder7.day7Binding.dailyCard.weeklyBanner.cornerIcon.setVisibility(View.GONE);
        holder7.day7Binding.blogCard.weeklyBanner.cornerIcon.setVisibility(View.GONE);
        holder7.day7Binding.guideCard.weeklyBanner.cornerIcon.setVisibility(View.GONE);
    }

    /**
     * Dispatches on the holder's view type as set by getItemViewType. Types without a case, such
     * as -11, bind nothing, and null entries return before dispatch.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {

        Logger.debug("lifeCycleRecycleView", "onBindViewHolder " + holder + " position " + position);
        TodayItems entry = items.get(position);
        if (entry == null) {
            return;
        }
        switch (holder.getItemViewType()) {
            case 0:
                bindHeaderCard(holder, entry);
                break;
            case 1:
                bindDay1Card(holder, entry);
                break;
            case 2:
                bindDay2Card(holder, entry, position);
                break;
            case 3:
                bindDay3Card(holder, entry, position);
                break;
            case 4:
                bindDay4Card(holder, entry);
                break;
            case 5:
                bindDay5Card(holder, entry);
                break;
            case 6:
                bindDay6Card(holder, entry);
                break;
            case 7:
                bindDay7Card(holder, entry);
                break;

        }
    }

    /**
     * The factory builds the holder for the view type. The bind methods cast holders to
     * HeaderViewHolder or the Day*CardHolder classes, so the factory must return the matching
     * holder type for each view type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup,
                                                      int viewType) {
        RecyclerView.ViewHolder viewHolder  = TodayViewHolderFactory.INSTANCE.createViewHolder(viewType, viewGroup);
        return viewHolder;
    }

    /**
     * Releases holders that support it, and cancels the coupon countdown whenever any row is
     * detached, not only the header.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof BaseTodayViewHolder) {
            ((BaseTodayViewHolder) holder).release();
        }
        cancelCouponTimer();
    }


    /**
     * toString joins timestamp and tag with no separator. For example, 1000 and "x" give "1000x".
     */
    public class TodayAnalyticsTag {
        public long timestamp;
        public String tag;

        @Override
        public String toString() {
            return timestamp + tag;
        }

    }

    /**
     * Binds the header in one of three states: due date off (reduced header, ads hidden, early
     * return), post birth (congratulation card plus ad slots), or the normal state. The normal
     * state binds the action row, tiles, the blog card and all three ad positions, in an order
     * that differs between phone and tablet.
     */
    public final void bindHeaderCard(@NonNull RecyclerView.ViewHolder holder, TodayItems entry) {
        long localCurrentTimeStamp = System.currentTimeMillis();
        String currentDate = localCurrentTimeStamp + "";
        final HeaderViewHolder holder0 = (HeaderViewHolder) holder;
        profileCallback.onProfileImageLoaded(holder0.headerBinding.avatarImage);
        holder0.headerBinding.leftArrow.bringToFront();
        // In counter mode, the left arrow is hidden first and re-shown only for counterMode 1, and
        // the profile image callback runs once more.
        if (isCounterEnabled) {
            if ((holder0.headerBinding.leftArrow != null)) {
                holder0.headerBinding.leftArrow.setVisibility(View.GONE);
            }
            if (!CommonUtilsKt.isLocalProfile() && (PregnancyAppUtils.isCountdownEnabled()
                    || PregnancyAppUtils.getDaysFromDueDate("" + PreferencesManager.instance.getString(StringPreferencesKey.CONST_DUE_DATE, currentDate)) <= 98)) {
                PregnancyAppUtils.getDaysFromDueDate("" + PreferencesManager.instance.getString(StringPreferencesKey.CONST_DUE_DATE, currentDate));
            }

            if (counterMode == 1) {

                if ((holder0.headerBinding.leftArrow != null)) {
                    holder0.headerBinding.leftArrow.setVisibility(View.VISIBLE);
                }
            } else {
                if (counterMode == 2) {
                    if ((holder0.headerBinding.leftArrow != null)) {
                        holder0.headerBinding.leftArrow.setVisibility(View.GONE);
                    }

                }
            }
            if ((holder0.headerBinding.avatarImage != null)) {
                final CircleImageView profileImageView =
                        holder0.headerBinding.avatarImage;

                profileCallback.onProfileImageLoaded(profileImageView);
            }
        }

            //update promotional toolbar
        ActionLayoutBinding upsellBinding = holder0.headerBinding.scheduleActionCard.promotionAction;
        Context context = upsellBinding.getRoot().getContext();
        // A positive badge count replaces the promotion icon with the number. For example, 3 shows
        // "3" and makes the icon invisible. Zero or less shows the icon and hides the number.
        int promoCode = PregnancyAppDelegate.getInstance().getBadgeProvider().getBadgeCount();
        if (promoCode > 0) {
            holder0.headerBinding.scheduleActionCard.promotionAction.setPromotion(promotionModel);
            upsellBinding.description.setVisibility(View.VISIBLE);
            upsellBinding.icon.setVisibility(View.INVISIBLE);
            upsellBinding.description.setText(String.valueOf(promoCode));

        } else {
            upsellBinding.icon.setVisibility(View.VISIBLE);
            upsellBinding.description.setVisibility(View.INVISIBLE);
        }

        // Cleared before any card is placed, then seeded with the header's card view, so
        // constrainCard always has an anchor in this row.
        viewIds.clear();
        boolean noDueDate = PregnancyAppUtils.isDueDateOff(context);
        boolean postBirth = PregnancyAppUtils.isPostBirth(context);
        holder0.headerBinding.setButtonClickHandler(clickHandler);
        holder0.headerBinding.dayText.setText(getTodayGreeting(context));
        holder0.headerBinding.dateText.setText(formatGreetingName(context,noDueDate));
        analyticsHelper.trackFetus3DImpression(entry, (HeaderViewHolder) holder, getFetusImageUrl(context, false));

        viewIds.add(holder0.headerBinding.cardView.getId());

        ConstraintLayout layout = (ConstraintLayout) holder0.headerBinding.getRoot();
        int ref = holder0.headerBinding.innerGuideline != null ? holder0.headerBinding.innerGuideline.getId() : 0;
        int v = 0;
        // When no due date is stored, the fallback is the current time in epoch seconds. That
        // value is passed to getDaysUntilDate for the range check further down.
        String gestationalAgeString = "" + System.currentTimeMillis() / 1000L;
        String dueDate = preferences.getString(StringPreferencesKey.CONST_DUE_DATE,
                gestationalAgeString);
        int daysUntilDelivery = DateTimeUtils.getDaysUntilDate(dueDate);
        analyticsHelper.trackTimelineImpression(holder0.headerBinding.trimesterCard.getRoot(),
                entry.weekIndex);

        final TodayDfpStoryCardBinding primaryStorySectionBinding = holder0.headerBinding.dfpStoryCard;
        final TodayDfpCarouselCardBinding secondaryCarouselSectionBinding = holder0.headerBinding.dfpCarouselCard;
        final View secondPlacementAd = secondaryCarouselSectionBinding.getRoot();
        final TodayDfpCrmCardBinding primaryCrmSectionBinding = holder0.headerBinding.dfpCrmCard;
        TodayDfpVideoBinding primaryVideoSectionBinding = holder0.headerBinding.dfpVideo;
        TodayDfpStoryCardBinding secondaryStorySectionBinding = holder0.headerBinding.secondaryStoryCard;
        TodayDfpCarouselCardBinding thirdPlacementBinding = holder0.headerBinding.secondaryCarouselCard;
        View thirdPlacementAd = thirdPlacementBinding.getRoot();
        TodayDfpVideoBinding secondaryVideoSectionBinding = holder0.headerBinding.secondaryVideo;

        // With no due date, only the due date card stays, at order 2. On a tablet that puts it in
        // the right column next to the card view. All ad and coupon views are hidden, and the
        // method returns before the play-section icon is bound.
        if (noDueDate) {
            hideHeaderAds(holder);
            holder0.headerBinding.trimesterCard.getRoot().setVisibility(View.GONE);
            DueDateDetail detail = new DueDateDetail();
            detail.setTitle(context.getString(R.string.due_date_off));
            detail.setSubtitle(context.getString(R.string.please_set_due_date));
            holder0.headerBinding.dueDate.setDueDateDetail(detail);
            holder0.headerBinding.contentGroup.setVisibility(View.GONE);
            v = holder0.headerBinding.dueDate.getRoot().getId();
            holder0.headerBinding.dueDate.getRoot().setVisibility(View.VISIBLE);
            constrainCard(2, layout, viewIds, ref, v);
            viewIds.add(v);
            loadFetusImage(holder, 0);
            hideAdViews(primaryStorySectionBinding,
                    secondaryCarouselSectionBinding,
                    primaryCrmSectionBinding,
                    primaryVideoSectionBinding,
                    holder0.headerBinding.tertiaryCouponWithBody,
                    holder0.headerBinding.tertiaryCouponNoBody);

            hideAdViews(secondaryStorySectionBinding,
                    thirdPlacementBinding,
                    null,
                    secondaryVideoSectionBinding,
                    holder0.headerBinding.secondaryCouponWithBody,
                    holder0.headerBinding.secondaryCouponNoBody);
            hideCouponViews(holder0.headerBinding.couponWithBody, holder0.headerBinding.dfpCouponNoBody);
            return;

        } else if (postBirth) {
            hideHeaderAds(holder);
            holder0.headerBinding.dueDate.getRoot().setVisibility(View.GONE);
            TrimesterDetail headerDetail = new TrimesterDetail();
            headerDetail.setSubtitle("");
            headerDetail.setTitle(context.getString(R.string.congratualtion_of_birth));
            holder0.headerBinding.trimesterCard.cardBackground.setBackgroundColor(CommonUtilsKt.getColorCompat(context, R.color.gray));
            holder0.headerBinding.trimesterCard.setTrimesterDetail(headerDetail);
            holder0.headerBinding.contentGroup.setVisibility(View.GONE);
            int trimesterCardId = holder0.headerBinding.trimesterCard.getRoot().getId();
            holder0.headerBinding.trimesterCard.getRoot().setVisibility(View.VISIBLE);
            v = 2;
            constrainCard(v, layout, viewIds, ref, trimesterCardId);
            viewIds.add(trimesterCardId);
            loadFetusImage(holder, 42);
        } else {
            // Normal state: v starts at 1, so the first tile placed by bindHeaderTiles gets order
            // 2.
            loadFetusImage(holder, entry.getDayIndex());
            v = 1;
        }
        // From here on the flag also covers a due date outside the pregnancy range. It reaches
        // bindAdSlots and bindCouponAd as isSecondaryAd, so in that case every coupon is hidden.
        noDueDate = (noDueDate || DateTimeUtils.isOutOfPregnancyRange(daysUntilDelivery)) ? true : false;
        if (!postBirth) {
            holder0.headerBinding.contentGroup.setVisibility(View.VISIBLE);
            holder0.headerBinding.subtitleText.setText(entry.getWeekIndex() + "");
            holder0.headerBinding.monthText.setText(getWeekLabel(entry));

            bindActionRow(entry, holder0, upsellBinding);
            // On phones, constrainCard does nothing, so the counter returned by each call only
            // matters on tablets. The ad calls here all receive the same starting value.
            if (!LandingScreenPhoneActivity.isTablet(layout.getContext())) {
                v = bindHeaderTiles(entry, holder0, v, ref, layout);
                v = bindBlogCard(entry.getCardSecondary(), holder0.headerBinding.dailyWeeklyInfoCard, v, ref, layout);

                bindAdSlots(noDueDate, entry, context, v, ref, layout,
                        primaryStorySectionBinding,
                        secondaryCarouselSectionBinding,
                        secondPlacementAd,
                        primaryCrmSectionBinding,
                        primaryVideoSectionBinding,
                        holder0.headerBinding.tertiaryCouponWithBody,
                        holder0.headerBinding.tertiaryCouponNoBody,
                        1);

                bindSecondaryAdSlots(noDueDate, entry, context, v, ref, layout,
                        secondaryStorySectionBinding,
                        thirdPlacementBinding,
                        thirdPlacementAd,
                        secondaryVideoSectionBinding,
                        holder0.headerBinding.secondaryCouponWithBody,
                        holder0.headerBinding.secondaryCouponNoBody,
                        2);

                bindCouponAd(entry, holder0.headerBinding.couponWithBody, holder0.headerBinding.dfpCouponNoBody, noDueDate, layout, ref, v, 3, entry.weekIndex);

            } else {
                v = bindBlogCard(entry.getCardSecondary(), holder0.headerBinding.dailyWeeklyInfoCard, v, ref, layout);
                v = bindHeaderTiles(entry,holder0,bindAdSlots(noDueDate, entry, context, v, ref, layout,
                        primaryStorySectionBinding,
                        secondaryCarouselSectionBinding,
                        secondPlacementAd,
                        primaryCrmSectionBinding,
                        primaryVideoSectionBinding,
                        holder0.headerBinding.tertiaryCouponWithBody,
                        holder0.headerBinding.tertiaryCouponNoBody,
                        1), ref, layout);
                v = bindSecondaryAdSlots(noDueDate, entry, context, v, ref, layout,
                        secondaryStorySectionBinding,
                        thirdPlacementBinding,
                        thirdPlacementAd,
                        secondaryVideoSectionBinding,
                        holder0.headerBinding.secondaryCouponWithBody,
                        holder0.headerBinding.secondaryCouponNoBody,
                        2);
                v = bindCouponAd(entry, holder0.headerBinding.couponWithBody, holder0.headerBinding.dfpCouponNoBody, noDueDate, layout, ref, v, 3, entry.weekIndex);
            }

            hideDfpViews(holder0,primaryStorySectionBinding,
                    primaryCrmSectionBinding,
                    secondaryStorySectionBinding,
                    secondaryVideoSectionBinding);
        } else {
            v = bindAdSlots(noDueDate, entry, context, v, ref, layout,
                    primaryStorySectionBinding,
                    secondaryCarouselSectionBinding,
                    secondPlacementAd,
                    primaryCrmSectionBinding,
                    primaryVideoSectionBinding,
                    holder0.headerBinding.tertiaryCouponWithBody,
                    holder0.headerBinding.tertiaryCouponNoBody,
                    1);
            v = bindSecondaryAdSlots(noDueDate, entry, context, v, ref, layout,
                    secondaryStorySectionBinding,
                    thirdPlacementBinding,
                    thirdPlacementAd,
                    secondaryVideoSectionBinding,
                    holder0.headerBinding.secondaryCouponWithBody,
                    holder0.headerBinding.secondaryCouponNoBody,
                    2);
            v = bindCouponAd(entry, holder0.headerBinding.couponWithBody, holder0.headerBinding.dfpCouponNoBody, noDueDate, layout, ref, v, 3, entry.weekIndex);

        }
        // Reached in the normal and post-birth states only; the due-date-off state has already
        // returned.
        bindPlaySection(context, holder0, entry);

    }

    /**
     * Encodes at JPEG quality 100 into memory, so the full image is held as bytes while Glide
     * decodes it.
     */
    public final byte[] bitmapToJpegBytes(Bitmap bMap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bMap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        return byteArray;
    }

    /**
     * On tablets, order parity picks the column. Odd orders go to the left column below the
     * second-to-last placed view, with 40 margin. Even orders go to the right column, top-aligned
     * with the last placed view. For example, with viewIds [header], order 1 goes left below the
     * header (card A). Order 2 sits right beside A (card B). Order 3 goes left below A. Phones
     * keep the XML layout.
     */
    public final void constrainCard(int order, ConstraintLayout layout, ArrayList<Integer> viewIds,
                               int cardRef, int cardViewId) {
        if (LandingScreenPhoneActivity.isTablet(layout.getContext())) {
            ConstraintSet set = new ConstraintSet();
            set.clone(layout);
            switch (order % 2) {
                case 0:
                    set.connect(cardViewId, ConstraintSet.TOP,
                            viewIds.get(viewIds.size() - 1), ConstraintSet.TOP, 0);
                    set.applyTo(layout);
                    set.connect(cardViewId, ConstraintSet.START,
                            cardRef, ConstraintSet.END, 16);
                    set.applyTo(layout);
                    set.connect(cardViewId, ConstraintSet.END,
                            layout.getId(), ConstraintSet.END, 24);
                    set.applyTo(layout);
                    break;
                case 1:
                    // When only one id is in the list, the card anchors below that single view
                    // instead of reading index -1.
                    set.connect(cardViewId, ConstraintSet.TOP,
                            viewIds.get(viewIds.size() >= 2 ? viewIds.size() - 2 : viewIds.size() -
                                    1), ConstraintSet.BOTTOM, 40);
                    set.applyTo(layout);
                    set.connect(cardViewId, ConstraintSet.START,
                            layout.getId(), ConstraintSet.START, 24);
                    set.applyTo(layout);
                    set.connect(cardViewId, ConstraintSet.END,
                            cardRef, ConstraintSet.START, 16);
                    set.applyTo(layout);
                    break;

            }
        }
    }

    /**
     * On tablets, always puts the card in the left column below the last placed view, ignoring
     * order parity. Coupon cards use this, so they never share a row with the card above.
     */
    public final void constrainCardView(ConstraintLayout layout, ArrayList<Integer> viewIds,
                                   int cardRef, int cardViewId) {
        if (LandingScreenPhoneActivity.isTablet(layout.getContext())) {
            ConstraintSet set = new ConstraintSet();
            set.clone(layout);

            set.connect(cardViewId, ConstraintSet.TOP,
                    viewIds.get(viewIds.size() - 1), ConstraintSet.BOTTOM, 40);
            set.applyTo(layout);
            set.connect(cardViewId, ConstraintSet.START,
                    layout.getId(), ConstraintSet.START, 24);
            set.applyTo(layout);
            set.connect(cardViewId, ConstraintSet.END,
                    cardRef, ConstraintSet.START, 16);
            set.applyTo(layout);


        }
    }

    /**
     * When the renderer disables the play icon it is hidden. Otherwise bindFetusIcon decides from
     * the day header's icon configuration.
     */
    public final void bindPlaySection(Context context, HeaderViewHolder holder3, TodayItems entry) {
        if (PlaySectionRenderer.getInstance(context).isPlayIconDisabled()) {
            holder3.headerBinding.iconImage.setVisibility      (View.GONE);
        } else {
            bindFetusIcon(entry, holder3);
        }
    }


    /**
     * Display Small Icon on Fetus image by its configuration
     *
     * @param entry   - TodayItems
     * @param holder3 - HeaderViewHolder
     */

    public final void bindFetusIcon(TodayItems entry, HeaderViewHolder holder3) {
        try {
            // Show or hide icon
            Config3DPlaySectionIcon _3dPlaySectionIcon = entry.dayHeader.getPlaySectionIcon();
            if (_3dPlaySectionIcon == null) {
                holder3.headerBinding.iconImage.setVisibility(View.GONE);
            } else {

                // The icon is hidden once the stored 3D screen view counter reaches the configured
                // maximum. For example, a maximum of 3 hides it from the third recorded view
                // onward. A counter that was never stored counts as 0.
                int counterConfig = _3dPlaySectionIcon.getMaxViewCount();
                int counterValue = PreferencesManager.instance.getIntWithDefault(IntPreferencesKey.VIEW_3D_SCREEN_COUNTER, 0);

                // 3D screen view counter reached the configured limit
                if (counterConfig <= counterValue)
                    holder3.headerBinding.iconImage.setVisibility(View.GONE);
                else {
                    String shapeName = _3dPlaySectionIcon.getShape();
                    setPlaySectionIcon(shapeName, holder3.headerBinding.iconImage);
                    holder3.headerBinding.iconImage.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception crash) {
            CrashlyticsHelper.recordException(crash);
        }
    }

    /**
     * Prefers the downloaded 3D resource URL. Without a download, it returns the bundled URL only
     * when allowBundled3Dimage is true, and otherwise the empty string. The impression call passes
     * false, so it reports an empty URL until resources are downloaded.
     */
    public final String getFetusImageUrl(Context context, boolean allowBundled3Dimage) {
        PlaySectionRenderer mPlaySectionRenderer = PlaySectionRenderer.getInstance(context.getApplicationContext());
        Fetus3DOnDemandResourceManager _3dResourceManager = Fetus3DOnDemandResourceManager.getInstance(context.getApplicationContext());
        String finalImageUrl = "";
        if (_3dResourceManager.isDownloaded()) {
            finalImageUrl = _3dResourceManager.getImageUrl();
        } else {
            if (allowBundled3Dimage) {
                finalImageUrl = mPlaySectionRenderer.getBundledImageUrl();
            }
        }
        return finalImageUrl;
    }

    /**
     * The day label comes from the sequence number: -1 sets no label, 0 is shown as day 1, and any
     * other value is shown as is. For example, 5 gives the day string followed by " 5". The
     * subtitle is chosen by taxonomy, and unknown taxonomies leave it unset. Title, description
     * and the card itself are copied onto the result.
     */
    public final BlogCommonData buildBlogData(ICard card, String taxonomy, Context context) {
        int dayWeekIndex = card.getSequenceNumber();
        final BlogCommonData blogData = new BlogCommonData();
        if (card != null) {
            blogData.setType(taxonomy);
            blogData.setDay(dayWeekIndex);
            if (dayWeekIndex != -1) {
                blogData.setBlogRank(context.getString(R.string.day) + " " + dayWeekIndex);
            }
            if (dayWeekIndex == 0) {
                try {
                    blogData.setBlogRank(context.getString(R.string.day) + " " + 1);
                } catch (Exception ex) {
                    Logger.error(TodayScreen_Adapter.class.getSimpleName(), ex.getMessage());
                }
            }

            switch (taxonomy) {
                case "daily_info":
                    blogData.setSubTitle(context.getString(R.string.daily_info));
                    break;
                case "daily_blog":
                    blogData.setSubTitle(context.getString(R.string.dailyBlogScreenTitle));
                    break;
                case "guide_click":
                    blogData.setSubTitle(context.getString(R.string.guideTitle));
                    break;
            }
            blogData.setTitle(card.getTitle());
            blogData.setDescription(card.getDescription());
            blogData.setCard(card);
        }
        return blogData;
    }

    /**
     * The "daily_info" taxonomy selects the daily info subtitle in buildBlogData.
     */
    public final BlogCommonData getDailyInfoData(ICard dailyInfo, Context context) {
        return buildBlogData(dailyInfo, "daily_info", context);
    }

    /**
     * The "daily_blog" taxonomy selects the daily blog subtitle in buildBlogData.
     */
    public final BlogCommonData getDailyBlogData(ICard blog, Context context) {
        return buildBlogData(blog, "daily_blog", context);
    }

    /**
     * Picks the greeting from the local hour of day: 0–11 uses today_gm, 12–15 uses today_ga and
     * 16–23 uses today_ge. HOUR_OF_DAY stays within 0–23, so these three ranges cover every hour.
     */
    public final String getTodayGreeting(Context context) {
        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        if (currentHour >= 0 && currentHour < 12) {
            return context.getString(R.string.today_gm);
        } else if (currentHour >= 12 && currentHour < 16) {
            return context.getString(R.string.today_ga);
        } else if (currentHour >= 16 && currentHour < 24) {
            return context.getString(R.string.today_ge);
        } else {
            return context.getString(R.string.today_ga);
        }
    }

}
