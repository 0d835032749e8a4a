/*
 * Wires the search feature's object graph. A Builder collects a SearchModule and an
 * ISearchDependencies, both required, and build hands them to SearchComponentImpl. Its constructor
 * stores the dependencies and calls initialize, which chains providers so that the view-model
 * provider draws on providers for the context, the dependencies, the recent-searches data source
 * and the repository. When inject receives a SearchFragment, a new SearchViewModelFactory backed
 * by a one-entry map is put into the fragment together with the stored dependencies.
 */
package com.philips.search.injections;

import android.content.Context;

import com.philips.dp.backend.DpAwsLambda;
import com.philips.search.RecentSearchesDataSource;
import com.philips.search.RecentSearchesDataSource_Factory;
import com.philips.search.dependency.ISearchDependencies;
import com.philips.search.ui.SearchFragment;
import com.philips.search.ui.SearchFragment_MembersInjector;
import com.philips.search.viewmodel.SearchViewModel;
import com.philips.search.viewmodel.SearchViewModel_Factory;
import com.philips.search.viewmodel.factory.SearchViewModelFactory;
import com.philips.search.viewmodel.repository.SearchRepository;
import com.philips.search.viewmodel.repository.SearchRepository_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerSearchComponent {
    private DaggerSearchComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public SearchModule searchModule;
        public ISearchDependencies dependencies;

        private Builder() {
        }

        public Builder searchModule(SearchModule searchModule) {
            // Null is rejected here with an exception, so a null module never reaches build;
            // calling the setter again replaces the earlier value.
            this.searchModule = Preconditions.checkNotNull(searchModule);
            return this;
        }

        public Builder iSearchDependencies(ISearchDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public SearchComponent build() {
            // Both inputs are mandatory: if either setter was never called, build throws
            // IllegalStateException here instead of creating a component.
            Preconditions.checkBuilderRequirement(searchModule, SearchModule.class);
            Preconditions.checkBuilderRequirement(dependencies, ISearchDependencies.class);
            return new SearchComponentImpl(searchModule, dependencies);
        }
    }

    public static final class SearchComponentImpl implements SearchComponent {
        public final SearchComponentImpl self = this;
        public Provider<Context> contextProvider;
        public Provider<ISearchDependencies> dependenciesProvider;
        public Provider<DpAwsLambda.DpLambdaRequest> getLambdaRequestProvider;
        public Provider<RecentSearchesDataSource> recentSearchesDataSourceProvider;
        public Provider<SearchRepository> searchRepositoryProvider;
        public Provider<SearchViewModel> searchViewModelProvider;
        public final ISearchDependencies dependencies;

        private SearchComponentImpl(SearchModule searchModule, ISearchDependencies dependenciesParam) {
            this.dependencies = dependenciesParam;

            initialize(searchModule, dependenciesParam);
        }

        @SuppressWarnings("unchecked")
        public final void initialize(final SearchModule searchModule, final ISearchDependencies dependenciesParam) {
            // DoubleCheck memoizes, so the module's context method runs at most once per component
            // and every later get returns that same Context.
            this.contextProvider = DoubleCheck.provider(SearchModule_ProvidesContextFactory.create(searchModule));
            this.dependenciesProvider = InstanceFactory.create(dependenciesParam);
            // Order matters: each create call captures the provider field's value at that moment,
            // so a provider must be assigned before any factory that consumes it; otherwise the
            // factory would hold null.
            this.recentSearchesDataSourceProvider = RecentSearchesDataSource_Factory.create(dependenciesProvider);
            this.getLambdaRequestProvider = DoubleCheck.provider(SearchModule_ProvidesDWSLamdaFactory.create(searchModule));
            this.searchRepositoryProvider = SearchRepository_Factory.create(dependenciesProvider, contextProvider, getLambdaRequestProvider);
            // Not wrapped in DoubleCheck, so each get yields a new SearchViewModel with its own
            // new data source and repository, while the context, lambda request and dependencies
            // are shared.
            this.searchViewModelProvider = SearchViewModel_Factory.create(contextProvider, dependenciesProvider, recentSearchesDataSourceProvider, searchRepositoryProvider);
        }

        @Override
        public void inject(SearchFragment fragment) {
            injectFragment(fragment);
        }

        public final SearchFragment injectFragment(SearchFragment instance) {
            // Calls the static injector helpers directly with the stored dependencies field rather
            // than going through a MembersInjector and its providers.
            SearchFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            SearchFragment_MembersInjector.injectDependencies(instance, dependencies);
            return instance;
        }

        public final Map getMapOfClassOfAndProviderOfViewModel() {
            // The map is immutable and its only key is SearchViewModel.class.
            return Collections.singletonMap(SearchViewModel.class, searchViewModelProvider);
        }

        @SuppressWarnings("unchecked")
        public final SearchViewModelFactory getViewModelFactory() {
            // A new factory is made on every injection, but it holds providers rather than view
            // models, so no SearchViewModel is built at injection time.
            return new SearchViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }
    }
}
