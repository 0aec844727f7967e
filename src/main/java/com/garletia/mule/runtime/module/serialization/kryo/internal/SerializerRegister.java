/*
 * Called once on every new Kryo, after the built-in registrations; implementations are found
 * through ServiceLoader.
 */
package com.garletia.mule.runtime.module.serialization.kryo.internal;

import com.esotericsoftware.kryo.Kryo;

/**
 * Registers more serializers on each Kryo instance; other modules provide it through {@link java.util.ServiceLoader}.
 */
public interface SerializerRegister {

  void register(Kryo kryo);
}
