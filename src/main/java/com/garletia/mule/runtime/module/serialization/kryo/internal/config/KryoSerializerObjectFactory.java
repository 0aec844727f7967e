/*
 * Holds the compression for one element, NONE unless setCompressionMode is called, and builds
 * serializers with it.
 */
package com.garletia.mule.runtime.module.serialization.kryo.internal.config;

import static com.garletia.mule.runtime.module.serialization.kryo.internal.compression.CompressionMode.NONE;

import com.garletia.mule.runtime.module.serialization.kryo.internal.KryoObjectSerializer;
import com.garletia.mule.runtime.module.serialization.kryo.internal.compression.CompressionMode;

import org.mule.runtime.dsl.api.component.ObjectFactory;

/**
 * Creates the {@link KryoObjectSerializer} of a {@code kryo:serializer} element.
 */
public class KryoSerializerObjectFactory implements ObjectFactory<KryoObjectSerializer> {

  private CompressionMode compressionMode = NONE;

  public void setCompressionMode(CompressionMode compressionMode) {
    this.compressionMode = compressionMode;
  }

  @Override
  public KryoObjectSerializer getObject() {
    // Each call makes a new serializer with its own per-thread Kryo instances; a later setter call
    // affects only serializers built afterwards.
    return new KryoObjectSerializer(compressionMode);
  }
}
