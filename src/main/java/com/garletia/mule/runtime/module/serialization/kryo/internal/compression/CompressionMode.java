/*
 * DEFLATE wraps streams in deflate and inflate layers, NONE returns them unchanged; writer and
 * reader must use the same mode, since bytes from one don't read under the other.
 */
package com.garletia.mule.runtime.module.serialization.kryo.internal.compression;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * How serialized bytes are compressed.
 */
public enum CompressionMode {
  NONE, DEFLATE;

  public OutputStream compress(OutputStream stream) {
    return this == DEFLATE ? new DeflaterOutputStream(stream) : stream;
  }

  public InputStream decompress(InputStream stream) {
    return this == DEFLATE ? new InflaterInputStream(stream) : stream;
  }
}
