/*
 * Fills the context field of a SupportItemsBuilder from a Provider of Context. The provider is
 * asked again on every injectMembers call, so each builder receives whatever Context the provider
 * returns at that moment.
 */
package com.syrerex.igrill.pages.more.support;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportPageMembersInjector implements MembersInjector<SupportItemsBuilder> {
  private final Provider<Context> context;
  
  public SupportPageMembersInjector(final Provider<Context> context) {
    this.context = context;
  }
  
  @Override
  public void injectMembers(final SupportItemsBuilder instance) {
    // A null target fails at once, before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = context.get();
  }
  
  public static MembersInjector<SupportItemsBuilder> create(final Provider<Context> context) {
    return new SupportPageMembersInjector(context);
  }
}
