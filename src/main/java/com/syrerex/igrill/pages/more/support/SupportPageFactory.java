/*
 * Creates SupportItemsBuilder objects for Dagger: get builds a new builder with its no-argument
 * constructor, hands it to the supplied MembersInjector to fill its fields, and returns that same
 * instance. Each get call therefore yields a separate, freshly injected builder.
 */
package com.syrerex.igrill.pages.more.support;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportPageFactory implements Factory<SupportItemsBuilder> {
  private final MembersInjector<SupportItemsBuilder> membersInjector;
  
  public SupportPageFactory(final MembersInjector<SupportItemsBuilder> membersInjector) {
    this.membersInjector = membersInjector;
  }
  
  @Override
  public SupportItemsBuilder get() {
    return MembersInjectors.injectMembers(membersInjector, new SupportItemsBuilder());
  }
  
  public static Factory<SupportItemsBuilder> create(final MembersInjector<SupportItemsBuilder> membersInjector) {
    return new com.syrerex.igrill.pages.more.support.SupportPageFactory(membersInjector);
  }
}
