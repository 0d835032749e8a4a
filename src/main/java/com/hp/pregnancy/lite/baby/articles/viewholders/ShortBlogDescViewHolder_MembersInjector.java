/*
 * Gives a ShortBlogDescViewHolder its LocalContentRepository. The provider is captured at
 * construction, and injectMembers takes one repository from it and assigns it through a static
 * setter that writes the view holder's package-visible field.
 */
package com.hp.pregnancy.lite.baby.articles.viewholders;

import com.philips.hp.cms.local.LocalContentRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ShortBlogDescViewHolder_MembersInjector implements MembersInjector<ShortBlogDescViewHolder> {
  private final Provider<LocalContentRepository> localContentRepositoryProvider;

  public ShortBlogDescViewHolder_MembersInjector(Provider<LocalContentRepository> localContentRepositoryProvider) {
    this.localContentRepositoryProvider = localContentRepositoryProvider;
  }

  public static MembersInjector<ShortBlogDescViewHolder> create(Provider<LocalContentRepository> localContentRepositoryProvider) {
    return new ShortBlogDescViewHolder_MembersInjector(localContentRepositoryProvider);
  }

  @Override
  public void injectMembers(ShortBlogDescViewHolder instance) {
    // One get() per call; every view holder passed in gets whatever the provider returns at that
    // moment, and whether those are the same object depends on how the provider was built.
    injectLocalContentRepository(instance, localContentRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.baby.articles.viewholders.ShortBlogDescViewHolder.localContentRepository")
  public static void injectLocalContentRepository(ShortBlogDescViewHolder instance, LocalContentRepository localContentRepository) {
    // Direct assignment with no null check, so a null repository reaches the view holder
    // unchanged.
    instance.localContentRepository = localContentRepository;
  }
}
