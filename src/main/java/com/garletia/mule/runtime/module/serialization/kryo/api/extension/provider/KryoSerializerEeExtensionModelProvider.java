/*
 * Builds one ExtensionModel named kryo when the class loads and hands that same instance to every
 * caller of getExtensionModel.
 */
package com.garletia.mule.runtime.module.serialization.kryo.api.extension.provider;

import org.mule.runtime.api.meta.model.ExtensionModel;

/**
 * Holds the {@link ExtensionModel} of the module, named after the namespace of its {@code kryo:serializer} element.
 */
public final class KryoSerializerEeExtensionModelProvider {

  private static final ExtensionModel EXTENSION_MODEL = new ExtensionModel("kryo");

  public static ExtensionModel getExtensionModel() {
    return EXTENSION_MODEL;
  }
}
