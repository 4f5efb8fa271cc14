package com.syrerex.igrill.data.history;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creates the producer with its no-argument constructor and passes it, with the given members
 * injector, to MembersInjectors.injectMembers before returning it.
 */
public final class ProbeHistoryEntriesProducerFactory implements Factory<ProbeHistoryEntriesProducer> {
  private final MembersInjector<ProbeHistoryEntriesProducer> membersInjector;

  public ProbeHistoryEntriesProducerFactory(MembersInjector<ProbeHistoryEntriesProducer> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ProbeHistoryEntriesProducer get() {
    ProbeHistoryEntriesProducer producer = new ProbeHistoryEntriesProducer();
    MembersInjectors.injectMembers(membersInjector, producer);
    return producer;
  }

  public static Factory<ProbeHistoryEntriesProducer> create(MembersInjector<ProbeHistoryEntriesProducer> membersInjector) {
    return new ProbeHistoryEntriesProducerFactory(membersInjector);
  }
}
