/*
 * Holds everything one Today screen shows for a given week and day: up to four cards, trimester
 * and due-date details, header and tagline strings, baby size, tip, names, belly image, to-dos,
 * schedule actions and advertising slots. Values go in through public fields or setters and come
 * back out through getters. The ad and coupon fields form two groups. Each setter in a group first
 * clears that whole group, so setting one ad drops any other ad of that group that was set
 * earlier.
 */
package com.hp.pregnancy.lite.today;

import com.hp.pregnancy.dbops.model.MyBellyImage;
import com.hp.pregnancy.lite.coupon.model.CouponModel;
import com.hp.pregnancy.model.BabyNames;
import com.hp.pregnancy.model.DueDateDetail;
import com.hp.pregnancy.model.ICard;
import com.hp.pregnancy.model.ScheduleAction;
import com.hp.pregnancy.model.ToDo;
import com.hp.pregnancy.model.TodayDayHeader;
import com.hp.pregnancy.model.TrimesterDetail;
import com.hp.pregnancy.room_database.dao.ImageSection;
import com.hp.pregnancy.room_database.entity.QuickTipsModel;
import com.hp.pregnancy.room_database.entity.Size;
import com.philips.hp.components.darylads.models.DFPCarouselAdStory;
import com.philips.hp.components.darylads.models.DFPExpandedCRM;
import com.philips.hp.components.darylads.models.DFPExpandedStory;
import com.philips.hp.components.darylads.models.DFPVideoAd;
import com.philips.hp.components.darylads.models.coreg.DFPCoRegistrationModel;

import java.util.ArrayList;

public class TodayItems {
    // cards [0-3]
    public ICard cardPrimary, cardSecondary, cardTertiary, cardExtra;

    public TrimesterDetail trimesterDetail;
    public DueDateDetail dueDateDetail;
    public ArrayList<ScheduleAction> scheduleActions;

    public String title, tagline, footnote;
    public String headerName, headerSubtitle;
    public Size babySize;
    public TodayDayHeader dayHeader;
    public QuickTipsModel quickTip;
    public BabyNames babyNames;
    public MyBellyImage bellyImage;
    public int weekIndex;
    public int dayIndex;
    public String headline;
    public ImageSection imageSection;
    /**
     * couponOffer belongs to no ad group and survives both clear methods. couponCard belongs to
     * the first group and is nulled along with it.
     */
    public CouponModel couponOffer, couponCard;
    public ArrayList<ToDo> toDoList;
    public CouponModel secondCoupon;
    /**
     * First ad group: expandedCrmAd, expandedStoryAd, carouselAd, coRegAd and videoAd, together
     * with couponCard. clearFirstAdGroup nulls all six.
     */
    public DFPExpandedCRM expandedCrmAd;
    public DFPCarouselAdStory carouselAd;
    public DFPCoRegistrationModel coRegAd;
    public DFPExpandedStory expandedStoryAd;
    /**
     * Second ad group: secondExpandedStoryAd, secondCarouselAd, secondCoRegAd, secondVideoAd and
     * secondCoupon, all nulled by clearSecondAdGroup. There is no second expanded CRM slot.
     */
    public DFPExpandedStory secondExpandedStoryAd;
    public DFPCarouselAdStory secondCarouselAd;
    public DFPCoRegistrationModel secondCoRegAd;
    public DFPVideoAd videoAd;
    public DFPVideoAd secondVideoAd;

    public DFPExpandedStory getSecondExpandedStoryAd() {
        return secondExpandedStoryAd;
    }

    public DFPVideoAd getSecondVideoAd() {
        return secondVideoAd;
    }

    public CouponModel getSecondCoupon() {
        return secondCoupon;
    }

    public TodayDayHeader getDayHeader() {
        return dayHeader;
    }

    public CouponModel getCouponCard() {
        return couponCard;
    }

    public TrimesterDetail getTrimesterDetail() {
        return trimesterDetail;
    }

    public int getDayIndex() {
        return dayIndex;
    }

    public ICard getCardTertiary() {
        return cardTertiary;
    }

    /**
     * Nulls every first-group slot, couponCard included, but leaves couponOffer and the second
     * group untouched. Each first-group setter calls this before storing its value. After such a
     * setter, only the slot just set can be non-null, unless a public field is written directly.
     */
    public void clearFirstAdGroup() {
        expandedCrmAd = null;
        expandedStoryAd = null;
        carouselAd = null;
        coRegAd = null;
        couponCard = null;
        videoAd = null;
    }

    /**
     * Nulls every second-group slot and nothing else. Each second-group setter calls this before
     * storing its value, so the group holds at most the one value last set through a setter.
     */
    public void clearSecondAdGroup() {
        secondExpandedStoryAd = null;
        secondCarouselAd = null;
        secondCoRegAd = null;
        secondVideoAd = null;
        secondCoupon = null;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setBabyNames(BabyNames babyNames) {
        this.babyNames = babyNames;
    }

    public void setWeekIndex(int weekIndex) {
        this.weekIndex = weekIndex;
    }

    public void setCardSecondary(ICard cardSecondary) {
        this.cardSecondary = cardSecondary;
    }

    public void setCardPrimary(ICard cardPrimary) {
        this.cardPrimary = cardPrimary;
    }

    /**
     * Carousel ad
     */
    public void setCarouselAd(DFPCarouselAdStory carouselAd) {
        // Clearing must come before the assignment; in the other order the new carousel would be
        // wiped at once. Passing null empties the whole first group.
        clearFirstAdGroup();
        this.carouselAd = carouselAd;
    }

    /**
     * CoReg ad
     */
    public void setCoRegAd(DFPCoRegistrationModel coRegAd) {
        clearFirstAdGroup();
        this.coRegAd = coRegAd;
    }

    /**
     * Plain store with no clearing, because couponOffer is outside both ad groups.
     */
    public void setCouponOffer(CouponModel couponOffer) {
        this.couponOffer = couponOffer;
    }

    /**
     * Expanded CRM ad
     */
    public void setExpandedCrmAd(DFPExpandedCRM expandedCrmAd) {
        clearFirstAdGroup();
        this.expandedCrmAd = expandedCrmAd;
    }

    /**
     * Expanded Story ad
     */
    public void setExpandedStoryAd(DFPExpandedStory expandedStoryAd) {
        clearFirstAdGroup();
        this.expandedStoryAd = expandedStoryAd;
    }

    /**
     * Video ad
     */
    public void setVideoAd(DFPVideoAd videoAd) {
        // Video ads follow the same clear-then-store order. Through setters, a video ad and a
        // carousel ad are never held in the first group at the same time.
        clearFirstAdGroup();
        this.videoAd = videoAd;
    }

    /**
     * due day
     */
    public void setDueDateDetail(DueDateDetail dueDateDetail) {
        this.dueDateDetail = dueDateDetail;
    }

    public void setCardExtra(ICard cardExtra) {
        this.cardExtra = cardExtra;
    }

    public void setImageSection(ImageSection imageSection) {
        this.imageSection = imageSection;
    }

    public String getTagline() {
        return tagline;
    }


    public void setBellyImage(MyBellyImage bellyImage) {
        this.bellyImage = bellyImage;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setToDoList(ArrayList<ToDo> toDoList) {
        this.toDoList = toDoList;
    }

    public String getHeadline() {
        return headline;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BabyNames getBabyNames() {
        return babyNames;
    }

    public void setHeaderSubtitle(String headerSubtitle) {
        this.headerSubtitle = headerSubtitle;
    }

    public DFPCoRegistrationModel getCoRegAd() {
        return coRegAd;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public int getWeekIndex() {
        return weekIndex;
    }

    public void setQuickTip(QuickTipsModel quickTip) {
        this.quickTip = quickTip;
    }

    public ICard getCardSecondary() {
        return cardSecondary;
    }

    public void setScheduleActions(ArrayList<ScheduleAction> scheduleActions) {
        this.scheduleActions = scheduleActions;
    }

    public ICard getCardPrimary() {
        return cardPrimary;
    }

    public void setBabySize(Size babySize) {
        this.babySize = babySize;
    }

    public DFPCarouselAdStory getCarouselAd() {
        return carouselAd;
    }

    public void setSecondCarouselAd(DFPCarouselAdStory secondCarouselAd) {
        // Clears the second group first. For example, a secondVideoAd set earlier becomes null
        // once a second carousel is set.
        clearSecondAdGroup();
        this.secondCarouselAd = secondCarouselAd;
    }

    public CouponModel getCouponOffer() {
        return couponOffer;
    }

    public void setSecondCoRegAd(DFPCoRegistrationModel secondCoRegAd) {
        clearSecondAdGroup();
        this.secondCoRegAd = secondCoRegAd;
    }

    public DFPExpandedCRM getExpandedCrmAd() {
        return expandedCrmAd;
    }

    public void setSecondExpandedStoryAd(DFPExpandedStory secondExpandedStoryAd) {
        clearSecondAdGroup();
        this.secondExpandedStoryAd = secondExpandedStoryAd;
    }

    public DFPExpandedStory getExpandedStoryAd() {
        return expandedStoryAd;
    }

    public void setSecondVideoAd(DFPVideoAd secondVideoAd) {
        clearSecondAdGroup();
        this.secondVideoAd = secondVideoAd;
    }

    public DFPVideoAd getVideoAd() {
        return videoAd;
    }

    /**
     * The second coupon shares the second group's single slot, so setting it removes any
     * second-group ad.
     */
    public void setSecondCoupon(CouponModel secondCoupon) {
        clearSecondAdGroup();
        this.secondCoupon = secondCoupon;
    }

    public DueDateDetail getDueDateDetail() {
        return dueDateDetail;
    }

    public void setDayHeader(TodayDayHeader dayHeader) {
        this.dayHeader = dayHeader;
    }

    public ICard getCardExtra() {
        return cardExtra;
    }

    public void setCouponCard(CouponModel couponCard) {
        // couponCard counts as a first-group ad. Setting it drops any first-group ad, and setting
        // any first-group ad later drops the coupon card.
        clearFirstAdGroup();
        this.couponCard = couponCard;
    }

    public ImageSection getImageSection() {
        return imageSection;
    }

    public void setTrimesterDetail(TrimesterDetail trimesterDetail) {
        this.trimesterDetail = trimesterDetail;
    }

    public MyBellyImage getBellyImage() {
        return bellyImage;
    }

    public void setDayIndex(int dayIndex) {
        this.dayIndex = dayIndex;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this object's
     * contents.
     */
    public ArrayList<ToDo> getToDoList() {
        return toDoList;
    }

    public void setCardTertiary(ICard cardTertiary) {
        this.cardTertiary = cardTertiary;
    }

    public String getTitle() {
        return title;
    }

    public String getHeaderSubtitle() {
        return headerSubtitle;
    }

    public String getHeaderName() {
        return headerName;
    }

    public QuickTipsModel getQuickTip() {
        return quickTip;
    }

    public ArrayList<ScheduleAction> getScheduleActions() {
        return scheduleActions;
    }

    public Size getBabySize() {
        return babySize;
    }

    public DFPCarouselAdStory getSecondCarouselAd() {
        return secondCarouselAd;
    }

    public DFPCoRegistrationModel getSecondCoRegAd() {
        return secondCoRegAd;
    }
}
