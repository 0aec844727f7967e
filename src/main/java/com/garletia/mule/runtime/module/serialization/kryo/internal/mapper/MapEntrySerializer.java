/*
 * Writes key then value, each with its class, so either may be of any type or null; reading always
 * yields an AbstractMap.SimpleEntry, whatever entry class was written.
 */
package com.garletia.mule.runtime.module.serialization.kryo.internal.mapper;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

import java.util.AbstractMap;
import java.util.Map;

/**
 * Serializes any {@link Map.Entry} as its key and value.
 */
public class MapEntrySerializer extends Serializer<Map.Entry> {

  @Override
  public void write(Kryo kryo, Output output, Map.Entry entry) {
    kryo.writeClassAndObject(output, entry.getKey());
    kryo.writeClassAndObject(output, entry.getValue());
  }

  @Override
  public Map.Entry read(Kryo kryo, Input input, Class<Map.Entry> type) {
    // Java evaluates arguments left to right, so the key is read before the value, matching the
    // write order.
    return new AbstractMap.SimpleEntry(kryo.readClassAndObject(input), kryo.readClassAndObject(input));
  }
}
