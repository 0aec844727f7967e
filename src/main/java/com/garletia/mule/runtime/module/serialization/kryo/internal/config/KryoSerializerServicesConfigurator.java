/*
 * Registers the class, not an instance, under the id _kryoObjectSerializer, so the caller creates
 * it, as Example does, through the no-argument constructor, leaving compression off.
 */
package com.garletia.mule.runtime.module.serialization.kryo.internal.config;

import com.garletia.mule.runtime.module.serialization.kryo.internal.KryoObjectSerializer;

import org.mule.runtime.api.config.custom.CustomizationService;
import org.mule.runtime.api.config.custom.ServiceConfigurator;

/**
 * Gives every artifact a {@link KryoObjectSerializer}.
 */
public class KryoSerializerServicesConfigurator implements ServiceConfigurator {

  @Override
  public void configure(CustomizationService customizationService) {
    customizationService.registerCustomServiceClass("_kryoObjectSerializer", KryoObjectSerializer.class);
  }
}
