/*
 * Writes the two injected fields of a GuidesContainerFragment, articleNavUtils and
 * localContentRepository, taking each from a stored Provider. injectMembers fetches both and
 * passes them to static setters that assign the fields directly. The fragment declares them as
 * @JvmField vars, which makes them plain Java fields these setters can reach. onCreateView
 * dereferences articleNavUtils with !!, so it must be set before the view is created.
 * GuideTopicThumbnailsScreen reads localContentRepository through its parent, so its cards depend
 * on this value too.
 */
package com.hp.pregnancy.lite.me.guide;

import com.hp.pregnancy.util.navigation.ArticleNavUtils;
import com.philips.hp.cms.local.LocalContentRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GuidesContainerFragment_MembersInjector implements MembersInjector<GuidesContainerFragment> {
  private final Provider<ArticleNavUtils> articleNavUtilsProvider;
  private final Provider<LocalContentRepository> localContentRepositoryProvider;

  public GuidesContainerFragment_MembersInjector(Provider<ArticleNavUtils> articleNavUtilsProvider, Provider<LocalContentRepository> localContentRepositoryProvider) {
    this.articleNavUtilsProvider = articleNavUtilsProvider;
    this.localContentRepositoryProvider = localContentRepositoryProvider;
  }

  public static MembersInjector<GuidesContainerFragment> create(Provider<ArticleNavUtils> articleNavUtilsProvider, Provider<LocalContentRepository> localContentRepositoryProvider) {
    return new GuidesContainerFragment_MembersInjector(articleNavUtilsProvider, localContentRepositoryProvider);
  }

  @Override
  public void injectMembers(GuidesContainerFragment instance) {
    injectArticleNavUtils(instance, articleNavUtilsProvider.get());
    // Runs after articleNavUtils. If the first provider throws, the repository stays null, and the
    // fragment then falls back to an empty topic list.
    injectLocalContentRepository(instance, localContentRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.guide.GuidesContainerFragment.articleNavUtils")
  public static void injectArticleNavUtils(GuidesContainerFragment instance, ArticleNavUtils articleNavUtils) {
    instance.articleNavUtils = articleNavUtils;
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.me.guide.GuidesContainerFragment.localContentRepository")
  public static void injectLocalContentRepository(GuidesContainerFragment instance, LocalContentRepository localContentRepository) {
    instance.localContentRepository = localContentRepository;
  }
}
