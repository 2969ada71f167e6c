/*
 * Collects the entity and view models of one version. Each factory method builds a model, appends
 * it to one shared list in call order, and returns it so the caller can configure it further.
 */
package io.nuclei.box;

import java.util.ArrayList;
import java.util.List;

public class Version {

  private String defaultPackageName;

  public Version(String defaultPackageName) {
    this.defaultPackageName = defaultPackageName;
    models = new ArrayList<>();
  }

  public List<EntityModel> getModels() {
    // Returns the live list, not a copy, so callers' changes affect this version.
    return models;
  }

  public EntityModel newModel(String name) {
    // Falls back to the package name given at construction.
    return newModel(name, defaultPackageName);
  }

  public ViewEntityModel newViewModel(String name) {
    return newViewModel(name, defaultPackageName);
  }

  public EntityModel newModel(String name, String packageName) {
    EntityModel model = new EntityModel(name, packageName);
    models.add(model);
    return model;
  }

  public ViewEntityModel newViewModel(String name, String packageName) {
    ViewEntityModel model = new ViewEntityModel(name, packageName);
    // View models go in the same list as plain models, keeping their relative order.
    models.add(model);
    return model;
  }

  private List<EntityModel> models;

}
