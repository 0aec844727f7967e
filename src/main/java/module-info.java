/**
 * This module provides kryo EE serialization support for Mule Runtime.
 *
 */
module com.garletia.mule.runtime.kryo {

  requires org.mule.runtime.api;
  requires org.mule.runtime.dsl.api;
  requires org.mule.runtime.extension.model;
  requires org.mule.runtime.extensions.api;
  requires org.mule.runtime.core;
  requires org.mule.runtime.core.components;
  requires org.mule.runtime.artifact;
  requires org.mule.runtime.spring.config;
  requires com.garletia.mule.runtime.ee.extension.model;
  requires com.garletia.mule.runtime.core.ee;
  // The shaded Kryo library supplies the `Serializer`, `Input` and `Output` types used by this
  // module's serializers.
  requires kryo.shaded;
  requires de.javakaffee.kryoserializers;
  requires org.objenesis;
  requires com.esotericsoftware.minlog;
  requires com.github.benmanes.caffeine;
  requires org.apache.commons.io;
  requires org.apache.commons.lang3;
  requires org.joda.time;
  requires java.xml;
  requires java.sql;
  requires jakarta.activation;

  // Registers the component definition provider so the runtime can find it with `ServiceLoader`.
  provides org.mule.runtime.dsl.api.component.ComponentBuildingDefinitionProvider
      with com.garletia.mule.runtime.module.serialization.kryo.api.config.KryoBuildingDefinitionProvider;

  provides org.mule.runtime.extension.api.provider.RuntimeExtensionModelProvider
      with com.garletia.mule.runtime.module.serialization.kryo.api.extension.KryoSerializerEeRuntimeExtensionModelProvider;

  // Registers the services configurator that contributes this module's services to the runtime.
  provides org.mule.runtime.api.config.custom.ServiceConfigurator
      with com.garletia.mule.runtime.module.serialization.kryo.internal.config.KryoSerializerServicesConfigurator;

  // `opens` grants deep reflective access, which Kryo and Spring need to reach non-public members
  // of this package.
  opens com.garletia.mule.runtime.module.serialization.kryo.internal to org.mule.runtime.core, kryo.shaded, spring.core;
  exports com.garletia.mule.runtime.module.serialization.kryo.internal to org.mule.runtime.core, com.garletia.mule.runtime.batch,
      spring.beans;
  // Declares that this module loads `SerializerRegister` implementations through `ServiceLoader`,
  // which a named module must state before it can do so.
  uses com.garletia.mule.runtime.module.serialization.kryo.internal.SerializerRegister;

  opens com.garletia.mule.runtime.module.serialization.kryo.internal.compression to spring.core;

  // `net.bytebuddy` also gets reflective access here, alongside Spring.
  opens com.garletia.mule.runtime.module.serialization.kryo.internal.config to net.bytebuddy, spring.core;

  // A qualified export, so only the Spring config and beans modules can compile against the config
  // package.
  exports com.garletia.mule.runtime.module.serialization.kryo.internal.config to org.mule.runtime.spring.config, spring.beans;

  // The only unqualified export: the extension package is readable by any module.
  exports com.garletia.mule.runtime.module.serialization.kryo.api.extension;

  opens com.garletia.mule.runtime.module.serialization.kryo.internal.protocol to org.mule.runtime.core, spring.core;
  // The mapper package is opened only to Kryo, for reflective serialization.
  opens com.garletia.mule.runtime.module.serialization.kryo.internal.mapper to kryo.shaded;
}
