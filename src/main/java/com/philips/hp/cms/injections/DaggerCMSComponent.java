/*
 * Dagger component that injects CMSRepositoryManager instances using one CMSOnDemandDependency.
 * Builder must receive that dependency before build, and initialize copies it into the component.
 * Each inject call then builds a new CMSLocaleManager from the stored dependency and assigns it
 * through the members injector.
 */
package com.philips.hp.cms.injections;

import com.philips.hp.cms.builder.CMSLocaleManager;
import com.philips.hp.cms.builder.CMSRepositoryManager;
import com.philips.hp.cms.builder.CMSRepositoryManager_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCMSComponent implements CMSComponent {
  public CMSOnDemandDependency dependency;

  private DaggerCMSComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final CMSLocaleManager createLocaleManager() {
    return new CMSLocaleManager(dependency);
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    this.dependency = builder.dependency;
  }

  @Override
  public void inject(CMSRepositoryManager repositoryManager) {
    injectRepositoryManager(repositoryManager);
  }

  public final CMSRepositoryManager injectRepositoryManager(CMSRepositoryManager instance) {
    // createLocaleManager runs once per injection, so two repository managers injected by the same
    // component get distinct locale manager objects.
    CMSRepositoryManager_MembersInjector.injectLocaleManager(instance, createLocaleManager());
    return instance;
  }

  public static final class Builder {
    public CMSOnDemandDependency dependency;

    private Builder() {
    }

    public Builder cMSOnDemandDependency(CMSOnDemandDependency dependency) {
      // A null argument is rejected here, so dependency can only stay null if this setter is never
      // called.
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    public CMSComponent build() {
      // Catches the setter never having been called; without this, the component would be built
      // holding a null dependency.
      if (dependency == null) {
        throw new IllegalStateException(CMSOnDemandDependency.class.getCanonicalName() + " must be set");
      }
      return new DaggerCMSComponent(this);
    }
  }
}
