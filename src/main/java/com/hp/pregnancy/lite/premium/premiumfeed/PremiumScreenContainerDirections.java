/*
 * Describes the two navigation actions that leave the premium screen for the AndroidX Navigation
 * component: one leads to an expanded series container and one to an expanded article nav graph.
 * The static methods check the arguments and store them in each action's HashMap. The navigation
 * controller then reads getActionId() and getArguments(), and getArguments() copies that map into
 * a Bundle under the same string keys. The typed getters read the same map, and equals, hashCode
 * and toString are built on those getters plus the action id, so two actions with equal arguments
 * compare equal.
 */
package com.hp.pregnancy.lite.premium.premiumfeed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.hp.pregnancy.lite.R;
import com.philips.hp.cms.model.premiumcontent.ArticleScreenArg;

import java.io.Serializable;
import java.util.HashMap;

public class PremiumScreenContainerDirections {
  private PremiumScreenContainerDirections() {
  }

  /**
   * Returns a new action carrying all four values; the constructor it calls throws
   * IllegalArgumentException if seriesCMSId or carouselTitle is null.
   */
  public static ActionPremiumFragmentToExpandedSeriesContainer actionPremiumFragmentToExpandedSeriesContainer(
      @NonNull String seriesCMSId, boolean isFromPremiumScreen, @NonNull String carouselTitle,
      boolean isPremium) {
    return new ActionPremiumFragmentToExpandedSeriesContainer(seriesCMSId, isFromPremiumScreen, carouselTitle, isPremium);
  }

  @NonNull
  public static ActionPremiumFragmentToExpandedArticleNavGraph actionPremiumFragmentToExpandedArticleNavGraph(
      @NonNull ArticleScreenArg articleScreenArg) {
    return new ActionPremiumFragmentToExpandedArticleNavGraph(articleScreenArg);
  }

  public static class ActionPremiumFragmentToExpandedArticleNavGraph implements NavDirections {
    /**
     * Arguments are keyed by the same strings later used as Bundle keys. The map is a raw HashMap,
     * so every getter casts its value back to the expected type.
     */
    public final HashMap arguments = new HashMap();

    private ActionPremiumFragmentToExpandedArticleNavGraph(@NonNull ArticleScreenArg articleScreenArg) {
      // Rejecting null here means getArticleScreenArg, which is marked non-null, has a value for
      // every instance built through the static method.
      if (articleScreenArg == null) {
        throw new IllegalArgumentException("Argument \"articleScreenArg\" is marked as non-null but was passed a null value.");
      }
      arguments.put("articleScreenArg", articleScreenArg);
    }

    @Override
    public int getActionId() {
      return R.id.action_premiumFragment_to_expanded_article_nav_graph;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes to the returned Bundle do not reach the
      // stored map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("articleScreenArg")) {
        ArticleScreenArg articleScreenArg = (ArticleScreenArg) arguments.get("articleScreenArg");
        // The branch is chosen from the class, not from the value. If ArticleScreenArg implements
        // Parcelable, the value is stored with putParcelable, and a null value also takes this
        // branch because casting null succeeds. Otherwise Serializable is tried, and a type that
        // is neither ends in UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ArticleScreenArg.class) || articleScreenArg == null) {
          __result.putParcelable("articleScreenArg", (Parcelable) Parcelable.class.cast(articleScreenArg));
        } else if (Serializable.class.isAssignableFrom(ArticleScreenArg.class)) {
          __result.putSerializable("articleScreenArg", (Serializable) Serializable.class.cast(articleScreenArg));
        } else {
          throw new UnsupportedOperationException(ArticleScreenArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public ArticleScreenArg getArticleScreenArg() {
      return (ArticleScreenArg) arguments.get("articleScreenArg");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPremiumFragmentToExpandedArticleNavGraph that = (ActionPremiumFragmentToExpandedArticleNavGraph) object;
      // Compares the argument in a null-safe way first, then lets the action id decide; two
      // instances built from equal ArticleScreenArg values are equal.
      if (getArticleScreenArg() != null ? !getArticleScreenArg().equals(that.getArticleScreenArg()) : that.getArticleScreenArg() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starts from 1 and multiplies by 31 for each field. For example, a null argument gives
      // 31*1+0 = 31, and then 31*31 + actionId = 961 + actionId.
      result = 31 * result + (getArticleScreenArg() != null ? getArticleScreenArg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPremiumFragmentToExpandedArticleNavGraph(actionId=" + getActionId() + "){"
          + "articleScreenArg=" + getArticleScreenArg()
          + "}";
    }
  }

  public static class ActionPremiumFragmentToExpandedSeriesContainer implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Each non-null string is checked before it is put into the map. If carouselTitle is rejected,
     * the map is already partly filled, but the exception stops that half-built instance from ever
     * being returned.
     */
    private ActionPremiumFragmentToExpandedSeriesContainer(@NonNull String seriesCMSId,
        boolean isFromPremiumScreen, @NonNull String carouselTitle, boolean isPremium) {
      if (seriesCMSId == null) {
        throw new IllegalArgumentException("Argument \"seriesCMSId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seriesCMSId", seriesCMSId);
      this.arguments.put("isFromPremiumScreen", isFromPremiumScreen);
      if (carouselTitle == null) {
        throw new IllegalArgumentException("Argument \"carouselTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carouselTitle", carouselTitle);
      this.arguments.put("isPremium", isPremium);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("seriesCMSId")) {
        String seriesCMSId = (String) arguments.get("seriesCMSId");
        __result.putString("seriesCMSId", seriesCMSId);
      }
      if (arguments.containsKey("isFromPremiumScreen")) {
        Boolean isFromPremiumScreen = (Boolean) arguments.get("isFromPremiumScreen");
        // The Boolean is unboxed for putBoolean; the constructor always stores a boolean under
        // this key, so no null reaches here.
        __result.putBoolean("isFromPremiumScreen", isFromPremiumScreen);
      }
      if (arguments.containsKey("carouselTitle")) {
        String carouselTitle = (String) arguments.get("carouselTitle");
        __result.putString("carouselTitle", carouselTitle);
      }
      if (arguments.containsKey("isPremium")) {
        Boolean isPremium = (Boolean) arguments.get("isPremium");
        __result.putBoolean("isPremium", isPremium);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_premiumFragment_to_expandedSeriesContainer;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSeriesCMSId() {
      return (String) arguments.get("seriesCMSId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromPremiumScreen() {
      // Unboxes the stored Boolean. The constructor always sets this key, so the cast never meets
      // a null.
      return (boolean) arguments.get("isFromPremiumScreen");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCarouselTitle() {
      return (String) arguments.get("carouselTitle");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPremium() {
      return (boolean) arguments.get("isPremium");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPremiumFragmentToExpandedSeriesContainer that = (ActionPremiumFragmentToExpandedSeriesContainer) object;
      // For each key, presence is compared before the value. Because the constructor puts all four
      // keys, presence always matches between two instances built through it.
      if (arguments.containsKey("seriesCMSId") != that.arguments.containsKey("seriesCMSId")) {
        return false;
      }
      if (getSeriesCMSId() != null ? !getSeriesCMSId().equals(that.getSeriesCMSId()) : that.getSeriesCMSId() != null) {
        return false;
      }
      if (arguments.containsKey("isFromPremiumScreen") != that.arguments.containsKey("isFromPremiumScreen")) {
        return false;
      }
      if (getIsFromPremiumScreen() != that.getIsFromPremiumScreen()) {
        return false;
      }
      if (arguments.containsKey("carouselTitle") != that.arguments.containsKey("carouselTitle")) {
        return false;
      }
      if (getCarouselTitle() != null ? !getCarouselTitle().equals(that.getCarouselTitle()) : that.getCarouselTitle() != null) {
        return false;
      }
      if (arguments.containsKey("isPremium") != that.arguments.containsKey("isPremium")) {
        return false;
      }
      if (getIsPremium() != that.getIsPremium()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSeriesCMSId() != null ? getSeriesCMSId().hashCode() : 0);
      // Booleans add 1 or 0. For example, seriesCMSId "a" (hash 97) gives 31*1+97 = 128, then
      // isFromPremiumScreen true gives 31*128+1 = 3969, before the title, isPremium and action id
      // are folded in.
      result = 31 * result + (getIsFromPremiumScreen() ? 1 : 0);
      result = 31 * result + (getCarouselTitle() != null ? getCarouselTitle().hashCode() : 0);
      result = 31 * result + (getIsPremium() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPremiumFragmentToExpandedSeriesContainer(actionId=" + getActionId() + "){"
          + "seriesCMSId=" + getSeriesCMSId()
          + ", isFromPremiumScreen=" + getIsFromPremiumScreen()
          + ", carouselTitle=" + getCarouselTitle()
          + ", isPremium=" + getIsPremium()
          + "}";
    }
  }
}
