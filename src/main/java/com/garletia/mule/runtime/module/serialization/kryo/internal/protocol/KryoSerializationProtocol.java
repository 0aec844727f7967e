/*
 * Serializes through a Kryo kept per thread and built on first use by the given factory, with the
 * byte stream wrapped by the compression mode on both sides.
 */
package com.garletia.mule.runtime.module.serialization.kryo.internal.protocol;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.garletia.mule.runtime.module.serialization.kryo.internal.compression.CompressionMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.function.Supplier;

import org.mule.runtime.api.serialization.SerializationProtocol;

/**
 * {@link SerializationProtocol} that writes with the Kryo instance of the calling thread.
 */
public class KryoSerializationProtocol implements SerializationProtocol {

  /**
   * Kryo instances are not thread-safe, so each thread gets its own.
   */
  private final ThreadLocal<Kryo> kryo;
  private final CompressionMode compressionMode;

  public KryoSerializationProtocol(Supplier<Kryo> kryoFactory, CompressionMode compressionMode) {
    this.kryo = ThreadLocal.withInitial(kryoFactory);
    this.compressionMode = compressionMode;
  }

  @Override
  public byte[] serialize(Object object) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Closing the Output flushes its buffer and closes the compressing stream, finishing any
    // deflate data, so the bytes are taken only after this block ends.
    try (Output output = new Output(compressionMode.compress(bytes))) {
      kryo.get().writeClassAndObject(output, object);
    }
    return bytes.toByteArray();
  }

  @Override
  public <T> T deserialize(byte[] bytes) {
    return (T) kryo.get().readClassAndObject(new Input(compressionMode.decompress(new ByteArrayInputStream(bytes))));
  }
}
