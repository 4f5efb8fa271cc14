/*
 * Dagger factory that builds a SpecificationEventLogger from an AnalyticsTracker provider and a
 * GrillGuideRepository provider. Each get call asks both providers again and constructs a new
 * logger; create wraps the same two providers with no other setup.
 */
package com.syrerex.igrill.documentation;

import com.syrerex.igrill.repository.GrillGuideRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentationValueFactory implements Factory<SpecificationEventLogger> {
  private final Provider<AnalyticsTracker> documentationTypeProvider;
  private final Provider<GrillGuideRepository> deviceProvider;

  public DocumentationValueFactory(Provider<AnalyticsTracker> documentationTypeProvider, Provider<GrillGuideRepository> deviceProvider) {
    this.documentationTypeProvider = documentationTypeProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public SpecificationEventLogger get() {
    // The arguments go in constructor order: the AnalyticsTracker provider's value first, then the
    // GrillGuideRepository.
    return new SpecificationEventLogger(documentationTypeProvider.get(), deviceProvider.get());
  }

  public static Factory<SpecificationEventLogger> create(Provider<AnalyticsTracker> documentationTypeProvider, Provider<GrillGuideRepository> deviceProvider) {
    return new DocumentationValueFactory(documentationTypeProvider, deviceProvider);
  }
}
