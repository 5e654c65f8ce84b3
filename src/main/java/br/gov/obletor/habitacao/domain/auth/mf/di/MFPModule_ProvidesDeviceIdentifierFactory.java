/*
 * Supplies a DeviceIdentifier from the MFPModule singleton. The module method takes no inputs, so
 * the factory holds no state, and create always hands back one shared instance.
 */
package br.gov.obletor.habitacao.domain.auth.mf.di;

import br.gov.obletor.habitacao.domain.auth.mf.device.DeviceIdentifier;

import java.util.Objects;

import javax.inject.Provider;

public final class MFPModule_ProvidesDeviceIdentifierFactory implements Provider {
  @Override
  public DeviceIdentifier get() {
    return providesDeviceIdentifier();
  }

  public static MFPModule_ProvidesDeviceIdentifierFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceIdentifier providesDeviceIdentifier() {
    DeviceIdentifier identifier = MFPModule.INSTANCE.providesDeviceIdentifier();
    Objects.requireNonNull(identifier, "Cannot return null from a non-@Nullable @Provides method");
    return identifier;
  }

  /**
   * The holder class delays building the shared factory until create first touches it. JVM class
   * initialisation then guarantees one instance.
   */
  public static final class InstanceHolder {
    private static final MFPModule_ProvidesDeviceIdentifierFactory INSTANCE = new MFPModule_ProvidesDeviceIdentifierFactory();

    private InstanceHolder() {}
  }
}
