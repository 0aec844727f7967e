/*
 * Kryo serializer for `CaseInsensitiveHashMap` that writes only the map's entries and rebuilds a
 * fresh map from them when reading. For example, a map with two entries is written as a
 * two-element `HashSet`; reading it creates an empty map and puts both entries back. An empty map
 * round-trips as an empty set and an empty map.
 */
package com.garletia.mule.runtime.module.serialization.kryo.internal;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

import org.mule.runtime.core.internal.util.CaseInsensitiveHashMap;

/**
 * Serializes {@link CaseInsensitiveHashMap}.
 */
class CaseInsensitiveHashMapSerializer extends Serializer<CaseInsensitiveHashMap> {

  @Override
  public void write(Kryo kryo, Output output, CaseInsensitiveHashMap map) {
    // The entry-set view is copied into a `HashSet`, so Kryo writes a plain concrete collection
    // rather than the map's view type.
    kryo.writeObject(output, new HashSet(map.entrySet()));
  }

  @Override
  public CaseInsensitiveHashMap read(Kryo kryo, Input input, Class<CaseInsensitiveHashMap> type) {
    CaseInsensitiveHashMap mapWrapper = new CaseInsensitiveHashMap();
    // The class passed here must match the `HashSet` type written in `write`, or the bytes would
    // be read as the wrong type.
    Collection<Map.Entry> entries = kryo.readObject(input, HashSet.class);
    for (Map.Entry entry : entries) {
      // Re-inserting through `put` makes the new map build its own internal state from each key
      // and value, instead of copying fields.
      mapWrapper.put(entry.getKey(), entry.getValue());
    }
    return mapWrapper;
  }
}
