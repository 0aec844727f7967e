package com.garletia.mule.runtime.module.serialization.kryo.internal.serializers;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.esotericsoftware.kryo.serializers.FieldSerializer;

import java.lang.reflect.Field;

import org.mule.runtime.core.api.management.stats.ProcessingTime;

/**
 * Serializer implementation for the {@link ProcessingTime} class. This implementation skips the {@code statistics}
 * field of the {@link ProcessingTime} instance being serialized.
 * <p>
 * To do that it temporarily sets that {@link java.lang.reflect.Field} to null while serializing.
 */
public class ProcessingTimeSerializer extends Serializer<ProcessingTime> {

  private static final Field STATISTICS_FIELD;

  static {
    try {
      // Looked up by name, so renaming the field in ProcessingTime makes class initialization
      // fail.
      STATISTICS_FIELD = ProcessingTime.class.getDeclaredField("statistics");
      STATISTICS_FIELD.setAccessible(true);
    } catch (NoSuchFieldException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private final FieldSerializer<ProcessingTime> fieldSerializer;


  public ProcessingTimeSerializer(Kryo kryo) {
    fieldSerializer = new FieldSerializer<ProcessingTime>(kryo, ProcessingTime.class);
  }

  @Override
  public void write(Kryo kryo, Output output, ProcessingTime object) {
    Object originalStatistics = null;
    try {
      //set the field to null before serializing, it is restored afterwards
      originalStatistics = STATISTICS_FIELD.get(object);
      STATISTICS_FIELD.set(object, null);
      fieldSerializer.write(kryo, output, object);
    } catch (IllegalAccessException e) {
      throw new RuntimeException("Unable to serialize ProcessingTime", e);
    } finally {
      try {
        // Runs even when the write throws, so the caller's object always gets its statistics back.
        // A failed restore is swallowed so it cannot mask the original exception.
        STATISTICS_FIELD.set(object, originalStatistics);
      } catch (IllegalAccessException e) {
        //can't do anything here... we tried and failed to re-put the field back
      }
    }
  }

  @Override
  public ProcessingTime read(Kryo kryo, Input input, Class<ProcessingTime> type) {
    // Instances read back have statistics set to null, because the field was always written as
    // null.
    return fieldSerializer.read(kryo, input, type);
  }
}
