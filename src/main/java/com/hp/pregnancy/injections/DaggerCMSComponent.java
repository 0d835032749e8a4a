/*
 * Dagger component that wires the CMS classes around a single ICMSDependency supplied through its
 * Builder. initialize turns that dependency into a chain of factories, each built from the ones
 * before it, and wraps the content database manager in DoubleCheck so one instance is shared. The
 * create methods then build fresh locale managers, preferences managers, factories, schedulers and
 * repositories on each call, and injectMembers hands them to a CMSRepositoryManager.
 */
package com.hp.pregnancy.injections;

import com.hp.pregnancy.cms.CMSLocaleManager;
import com.hp.pregnancy.cms.CMSLocaleManager_Factory;
import com.hp.pregnancy.cms.CMSRepositoryManager;
import com.hp.pregnancy.cms.CMSRepositoryManager_MembersInjector;
import com.hp.pregnancy.local.CMSPreferencesManager;
import com.hp.pregnancy.local.CMSPreferencesManager_Factory;
import com.hp.pregnancy.local.ContentDatabaseManager;
import com.hp.pregnancy.local.ContentDatabaseManager_Factory;
import com.hp.pregnancy.local.LocalContentRepository;
import com.hp.pregnancy.remote.QueryBuilder_Factory;
import com.hp.pregnancy.remote.RemoteContentRepository;
import com.hp.pregnancy.remote.fetchers.scheduler.CMSScheduler;
import com.hp.pregnancy.remote.parsers.CommonCardFieldsParser_Factory;
import com.hp.pregnancy.remote.parsers.ContentParser_Factory;
import com.hp.pregnancy.remote.parsers.ImageLinkParser_Factory;
import com.hp.pregnancy.remote.parsers.LinkedContentParser_Factory;
import com.hp.pregnancy.remote.parsers.TitleBodyTextParser_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCMSComponent implements CMSComponent {
  public Provider<ICMSDependency> dependencyProvider;

  public Provider<ContentDatabaseManager> contentDatabaseManagerProvider;

  public ICMSDependency dependency;

  public CMSLocaleManager_Factory cmsLocaleManagerProvider;

  public CMSPreferencesManager_Factory cmsPreferencesManagerProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerCMSComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Order matters: dependencyProvider must exist before the locale factory, which the preferences
   * factory uses, which the database manager uses; moving a line up would pass a still-null field.
   */
  public final void initialize(final Builder builder) {
    this.dependency = Builder.getDependency(builder);
    this.dependencyProvider = InstanceFactory.create(Builder.getDependency(builder));
    this.cmsLocaleManagerProvider = CMSLocaleManager_Factory.create(dependencyProvider);
    this.cmsPreferencesManagerProvider = CMSPreferencesManager_Factory.create(dependencyProvider, cmsLocaleManagerProvider);
    // DoubleCheck memoises, so each get() on this provider returns the same ContentDatabaseManager
    // for the life of the component.
    this.contentDatabaseManagerProvider = DoubleCheck.provider(ContentDatabaseManager_Factory.create(dependencyProvider, cmsPreferencesManagerProvider));
    this.imageLinkParserProvider = ImageLinkParser_Factory.create(dependencyProvider);
    this.commonCardFieldsParserProvider = CommonCardFieldsParser_Factory.create(dependencyProvider);
    // Two sub-parser factories are made inline with create() because they take no arguments.
    this.contentParserProvider = ContentParser_Factory.create(TitleBodyTextParser_Factory.create(), imageLinkParserProvider, LinkedContentParser_Factory.create(), commonCardFieldsParserProvider, cmsLocaleManagerProvider, dependencyProvider);
    this.queryBuilderProvider = QueryBuilder_Factory.create(dependencyProvider, cmsLocaleManagerProvider);
  }

  @Override
  public void inject(CMSRepositoryManager target) {
    injectMembers(target);
  }

  /**
   * Returns a new CMSLocaleManager on each call; nothing caches it, so every caller below gets its
   * own.
   */
  public final CMSLocaleManager createCmsLocaleManager() {
    return new CMSLocaleManager(dependency);
  }

  public final CMSPreferencesManager createCmsPreferencesManager() {
    return new CMSPreferencesManager(dependency, createCmsLocaleManager());
  }

  public ImageLinkParser_Factory imageLinkParserProvider;

  public CommonCardFieldsParser_Factory commonCardFieldsParserProvider;

  public ContentParser_Factory contentParserProvider;

  public QueryBuilder_Factory queryBuilderProvider;

  public final CMSFactory createCmsFactory() {
    // The parser and query builder go in as factories, while the database manager is the shared
    // DoubleCheck instance.
    return new CMSFactory(contentParserProvider, queryBuilderProvider, contentDatabaseManagerProvider.get(), createCmsLocaleManager(), dependency);
  }

  public final CMSScheduler createCmsScheduler() {
    // Builds another CMSFactory and further locale and preferences managers, separate from those
    // given to other objects.
    return new CMSScheduler(createCmsFactory(), dependency, contentDatabaseManagerProvider.get(), createCmsLocaleManager(), createCmsPreferencesManager());
  }

  public final LocalContentRepository createLocalContentRepository() {
    return new LocalContentRepository(createCmsLocaleManager(), dependency, contentDatabaseManagerProvider.get());
  }

  public final RemoteContentRepository createRemoteContentRepository() {
    return new RemoteContentRepository(dependency, createCmsScheduler(), createCmsPreferencesManager());
  }

  /**
   * Of the five injected members, four are freshly built; only the database manager is shared.
   * Creating the remote repository also creates a scheduler and a CMSFactory.
   */
  public final CMSRepositoryManager injectMembers(CMSRepositoryManager instance) {
    CMSRepositoryManager_MembersInjector.injectLocalContentRepository(instance, createLocalContentRepository());
    CMSRepositoryManager_MembersInjector.injectRemoteContentRepository(instance, createRemoteContentRepository());
    CMSRepositoryManager_MembersInjector.injectCmsLocaleManager(instance, createCmsLocaleManager());
    CMSRepositoryManager_MembersInjector.injectCmsPreferencesManager(instance, createCmsPreferencesManager());
    CMSRepositoryManager_MembersInjector.injectCmsDatabaseManager(instance, contentDatabaseManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    public ICMSDependency dependency;

    private Builder() {
    }

    public static ICMSDependency getDependency(Builder builder) {
      return builder.dependency;
    }

    public Builder setDependency(ICMSDependency dependency) {
      // Rejects null immediately, so build() fails only when this setter was never called.
      Preconditions.checkNotNull(dependency);
      this.dependency = dependency;
      return this;
    }

    public CMSComponent build() {
      // The exception names the interface that must be supplied.
      if (dependency == null) {
        throw new IllegalStateException(ICMSDependency.class.getCanonicalName() + " must be set");
      }
      return new DaggerCMSComponent(this);
    }
  }
}
