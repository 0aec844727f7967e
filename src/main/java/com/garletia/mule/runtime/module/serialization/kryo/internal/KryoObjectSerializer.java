/*
 * Each serializer owns one KryoSerializationProtocol and hands it createKryo as a factory, so the
 * protocol builds a configured Kryo lazily, once per thread that uses it. The CompressionMode is
 * fixed at construction and applies to both serialize and deserialize.
 */
package com.garletia.mule.runtime.module.serialization.kryo.internal;

import static com.garletia.mule.runtime.module.serialization.kryo.internal.compression.CompressionMode.NONE;

import com.esotericsoftware.kryo.Kryo;
import com.garletia.mule.runtime.module.serialization.kryo.internal.compression.CompressionMode;
import com.garletia.mule.runtime.module.serialization.kryo.internal.mapper.MapEntrySerializer;
import com.garletia.mule.runtime.module.serialization.kryo.internal.protocol.KryoSerializationProtocol;
import com.garletia.mule.runtime.module.serialization.kryo.internal.serializers.ProcessingTimeSerializer;

import java.util.Map;
import java.util.ServiceLoader;

import org.mule.runtime.api.serialization.ObjectSerializer;
import org.mule.runtime.api.serialization.SerializationProtocol;
import org.mule.runtime.core.api.management.stats.ProcessingTime;
import org.mule.runtime.core.internal.util.CaseInsensitiveHashMap;
import org.objenesis.strategy.StdInstantiatorStrategy;

/**
 * {@link ObjectSerializer} that serializes with Kryo.
 */
public class KryoObjectSerializer implements ObjectSerializer {

  private final SerializationProtocol protocol;

  public KryoObjectSerializer() {
    // Reflective creation, as in Example, reaches this constructor, so serializers made that way
    // never compress.
    this(NONE);
  }

  public KryoObjectSerializer(CompressionMode compressionMode) {
    protocol = new KryoSerializationProtocol(KryoObjectSerializer::createKryo, compressionMode);
  }

  @Override
  public SerializationProtocol getInternalProtocol() {
    return protocol;
  }

  private static Kryo createKryo() {
    Kryo kryo = new Kryo();
    // Kryo first tries a no-argument constructor and otherwise lets Objenesis create the object
    // without running any constructor, so classes lacking one can still be read back.
    kryo.setInstantiatorStrategy(new Kryo.DefaultInstantiatorStrategy(new StdInstantiatorStrategy()));
    kryo.register(CaseInsensitiveHashMap.class, new CaseInsensitiveHashMapSerializer());
    kryo.register(ProcessingTime.class, new ProcessingTimeSerializer(kryo));
    kryo.addDefaultSerializer(Map.Entry.class, MapEntrySerializer.class);
    // Loaded anew on each call, so every thread's Kryo gets the extra registrations, applied after
    // the built-in ones.
    for (SerializerRegister register : ServiceLoader.load(SerializerRegister.class)) {
      register.register(kryo);
    }
    return kryo;
  }
}
