/*
 * Fills the two injected fields of a GaugeProbeViewHolder, gaugeFactory and formatter, from the
 * providers held by this injector. The holder's constructor drives this through the application
 * component, so both fields are set before bind uses them.
 */
package com.syrerex.igrill.pages.main.temperature.probes.gauge;

import com.syrerex.igrill.gauge.ProbeViewHolderFactory;
import com.syrerex.igrill.utils.ProbeTextProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GaugeProbeViewHolder_MembersInjector implements MembersInjector<GaugeProbeViewHolder> {
  private final Provider<ProbeViewHolderFactory> gaugeFactoryProvider;

  private final Provider<ProbeTextProvider> formatterProvider;

  public GaugeProbeViewHolder_MembersInjector(
      Provider<ProbeViewHolderFactory> gaugeFactoryProvider,
      Provider<ProbeTextProvider> formatterProvider) {
    this.gaugeFactoryProvider = gaugeFactoryProvider;
    this.formatterProvider = formatterProvider;
  }

  public static MembersInjector<GaugeProbeViewHolder> create(
      Provider<ProbeViewHolderFactory> gaugeFactoryProvider,
      Provider<ProbeTextProvider> formatterProvider) {
    return new GaugeProbeViewHolder_MembersInjector(gaugeFactoryProvider, formatterProvider);
  }

  @Override
  public void injectMembers(GaugeProbeViewHolder instance) {
    // A null holder is rejected up front with a NullPointerException, before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once per field. Whether callers share an instance depends on how
    // the provider is scoped.
    instance.gaugeFactory = gaugeFactoryProvider.get();
    instance.formatter = formatterProvider.get();
  }
}
