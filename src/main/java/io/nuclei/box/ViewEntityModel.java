package io.nuclei.box;

/**
 * A read-only model: its sources get getters but no setters.
 */
public class ViewEntityModel extends EntityModel {

  public ViewEntityModel(String name, String packageName) {
    super(name, packageName);
  }

}
