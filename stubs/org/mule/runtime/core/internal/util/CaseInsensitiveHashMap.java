// Stand-in for the Mule runtime.
package org.mule.runtime.core.internal.util;

import java.util.Comparator;
import java.util.TreeMap;

public class CaseInsensitiveHashMap<K, V> extends TreeMap<K, V> {

  public CaseInsensitiveHashMap() {
    super((Comparator) String.CASE_INSENSITIVE_ORDER);
  }
}
