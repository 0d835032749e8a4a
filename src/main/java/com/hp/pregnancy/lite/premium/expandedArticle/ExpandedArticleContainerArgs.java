/*
 * Carries the navigation arguments for the expanded article container screen, whose only argument
 * is a required, non-null ArticleScreenArg. fromBundle() reads that argument from a Bundle and
 * rejects a missing key or a null value. It stores the argument in the arguments map, which the
 * getter, equals(), hashCode() and toString() all read. Builder starts a fresh map either from an
 * ArticleScreenArg or by copying another instance's map.
 */
package com.hp.pregnancy.lite.premium.expandedArticle;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.philips.hp.cms.model.premiumcontent.ArticleScreenArg;

import java.io.Serializable;
import java.util.HashMap;

public class ExpandedArticleContainerArgs implements NavArgs {
   /**
    * Keyed by argument name; because the map uses raw types, values are cast back to
    * ArticleScreenArg on every read.
    */
   public final HashMap arguments;

   private ExpandedArticleContainerArgs() {
      this.arguments = new HashMap();
   }

   @SuppressWarnings({"unchecked", "deprecation"})
   private ExpandedArticleContainerArgs(HashMap argumentsMap) {
      // Copies into a new map so that later changes to the caller's map do not leak into this
      // instance.
      this.arguments = new HashMap();
      arguments.putAll(argumentsMap);
   }

   @SuppressWarnings({"unchecked", "deprecation"})
   @NonNull
   public static ExpandedArticleContainerArgs fromBundle(@NonNull android.os.Bundle bundle) {
      ExpandedArticleContainerArgs __result = new ExpandedArticleContainerArgs();
      // Set before reading so the stored Parcelable or Serializable value is unmarshalled with
      // this app's classes available, not just the framework's.
      bundle.setClassLoader(ExpandedArticleContainerArgs.class.getClassLoader());
      if (bundle.containsKey("articleScreenArg")) {
         // Both operands are fixed facts about the class, so for a given build this check either
         // always throws or never does; it stops unsupported types from being read out of the
         // bundle.
         if (!Parcelable.class.isAssignableFrom(ArticleScreenArg.class) &&
             !Serializable.class.isAssignableFrom(ArticleScreenArg.class)) {
            throw new UnsupportedOperationException(ArticleScreenArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
         // A value of some other type stored under this key fails here with a ClassCastException
         // rather than the IllegalArgumentException below.
         ArticleScreenArg articleScreenArg = (ArticleScreenArg) bundle.get("articleScreenArg");
         if (articleScreenArg == null) {
            throw new IllegalArgumentException("Argument \"articleScreenArg\" is marked as non-null but was passed a null value.");
         }
         __result.arguments.put("articleScreenArg", articleScreenArg);
      } else {
         // The argument has no default, so an absent key is an error; for example, an empty Bundle
         // ends up here.
         throw new IllegalArgumentException("Required argument \"articleScreenArg\" is missing and does not have an android:defaultValue");
      }
      return __result;
   }

   @SuppressWarnings({"unchecked", "deprecation"})
   public ArticleScreenArg getArticleScreenArg() {
      return (ArticleScreenArg) arguments.get("articleScreenArg");
   }

   @Override
   @SuppressWarnings({"unchecked", "deprecation"})
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (object == null || getClass() != object.getClass()) {
         return false;
      }
      ExpandedArticleContainerArgs that = (ExpandedArticleContainerArgs) object;
      // Presence is compared first because a missing key and a key mapped to null both read back
      // as null in the comparison below.
      if (arguments.containsKey("articleScreenArg") != that.arguments.containsKey("articleScreenArg")) {
         return false;
      }
      if (getArticleScreenArg() != null ? !getArticleScreenArg().equals(that.getArticleScreenArg()) : that.getArticleScreenArg() != null) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      int result = 1;
      // Follows the usual 31-multiplier recipe seeded with 1; with a null argument the result is
      // 31 * 1 + 0 = 31.
      result = 31 * result + (getArticleScreenArg() != null ? getArticleScreenArg().hashCode() : 0);
      return result;
   }

   @Override
   @SuppressWarnings({"unchecked", "deprecation"})
   public String toString() {
      return "ExpandedArticleContainerArgs{"
          + "articleScreenArg=" + getArticleScreenArg()
          + "}";
   }

   @SuppressWarnings({"unchecked", "deprecation"})
   public static final class Builder {
      public final HashMap arguments = new HashMap();

      // Rejects null at runtime just as fromBundle() does, since the NonNull annotation by itself
      // is not enforced.
      public Builder(@NonNull ArticleScreenArg articleScreenArg) {
        if (articleScreenArg == null) {
          throw new IllegalArgumentException("Argument \"articleScreenArg\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("articleScreenArg", articleScreenArg);
      }

      @SuppressWarnings({"unchecked", "deprecation"})
      public Builder(@NonNull ExpandedArticleContainerArgs original) {
        // A shallow copy: the map is new, but the ArticleScreenArg object inside it is shared with
        // the original.
        this.arguments.putAll(original.arguments);
      }
   }
}
