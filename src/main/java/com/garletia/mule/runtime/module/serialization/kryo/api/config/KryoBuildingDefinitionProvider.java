/*
 * Registers the one configuration component this module contributes: the `serializer` element in
 * the `kryo` namespace, created by `KryoSerializerObjectFactory` and typed as
 * `KryoObjectSerializer`. Its `compressionMode` attribute is passed to the built object through a
 * setter of the same name. The license check runs in the constructor, so it has run before `init`
 * or `getComponentBuildingDefinitions` can be called; `init` itself does nothing.
 */
package com.garletia.mule.runtime.module.serialization.kryo.api.config;

import static com.garletia.mule.runtime.core.internal.config.license.MuleEmbeddedLicenseCheck.checkLicense;
import static java.util.Collections.singletonList;
import static org.mule.runtime.dsl.api.component.AttributeDefinition.Builder.fromSimpleParameter;
import static org.mule.runtime.dsl.api.component.TypeDefinition.fromType;

import com.garletia.mule.runtime.module.serialization.kryo.internal.KryoObjectSerializer;
import com.garletia.mule.runtime.module.serialization.kryo.internal.config.KryoSerializerObjectFactory;

import java.util.List;

import org.mule.runtime.dsl.api.component.ComponentBuildingDefinition;
import org.mule.runtime.dsl.api.component.ComponentBuildingDefinitionProvider;

/**
 * Definitions for Mule configuration components.
 */
public final class KryoBuildingDefinitionProvider implements ComponentBuildingDefinitionProvider {

  /**
   * One constant serves as both the setter property name and the configuration attribute name, so
   * the two cannot drift apart.
   */
  private static final String COMPRESSION_MODE = "compressionMode";

  public KryoBuildingDefinitionProvider() {
    // The check uses this class's own class loader, so it runs against the module's loader rather
    // than the caller's.
    checkLicense(getClass().getClassLoader());
  }

  @Override
  public void init() {
    // Required to satisfy ComponentBuildingDefinitionProvider contract. Init logic goes in the constructor.
  }

  /**
   * @return the component definition for kryo serializer module.
   */
  @Override
  public List<ComponentBuildingDefinition> getComponentBuildingDefinitions() {
    // `singletonList` returns an immutable one-element list, so callers cannot add definitions to
    // it.
    return singletonList(new ComponentBuildingDefinition.Builder()
        .withNamespace("kryo")
        .withIdentifier("serializer")
        .withObjectFactoryType(KryoSerializerObjectFactory.class)
        .withTypeDefinition(fromType(KryoObjectSerializer.class))
        .withSetterParameterDefinition(COMPRESSION_MODE,
                                       fromSimpleParameter(COMPRESSION_MODE).build())
        .build());
  }
}
