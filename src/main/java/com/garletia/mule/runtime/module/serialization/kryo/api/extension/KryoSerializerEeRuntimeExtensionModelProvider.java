/*
 * Exposes the Kryo EE extension model to the runtime through the `RuntimeExtensionModelProvider`
 * service contract, which `module-info` declares with `provides`.
 */
package com.garletia.mule.runtime.module.serialization.kryo.api.extension;

import com.garletia.mule.runtime.module.serialization.kryo.api.extension.provider.KryoSerializerEeExtensionModelProvider;

import org.mule.api.annotation.NoInstantiate;
import org.mule.runtime.api.meta.model.ExtensionModel;
import org.mule.runtime.extension.api.provider.RuntimeExtensionModelProvider;

/**
 * Provides {@link ExtensionModel} definition for Kryo EE module.
 */
@NoInstantiate
public class KryoSerializerEeRuntimeExtensionModelProvider implements RuntimeExtensionModelProvider {

  /**
   * {@inheritDoc}
   */
  @Override
  public ExtensionModel createExtensionModel() {
    // Creation is delegated to a static accessor, and this class holds no state of its own.
    return KryoSerializerEeExtensionModelProvider.getExtensionModel();
  }
}
