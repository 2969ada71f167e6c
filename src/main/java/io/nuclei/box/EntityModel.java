package io.nuclei.box;

import java.util.LinkedHashMap;
import java.util.Map;

public class EntityModel {

  private String name;
  private String packageName;
  private Map<String, String> properties;

  public EntityModel(String name, String packageName) {
    this.name = name;
    this.packageName = packageName;
    properties = new LinkedHashMap<>();
  }

  public String getName() {
    return name;
  }

  public String getPackageName() {
    return packageName;
  }

  /**
   * Property names mapped to their Java types, in the order they were added; the live map.
   */
  public Map<String, String> getProperties() {
    return properties;
  }

}
