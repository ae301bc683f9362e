/*
 * Immutable pair of an entity's simple class name and its human-readable description, created by
 * ConfigReader and read by the creators.
 */
package com.config;

public class Model {
    private String modelName;

    private String description;

    public Model(String modelName, String description) {
        this.modelName = modelName;
        this.description = description;
    }

    public String getModelName() {
        return modelName;
    }

    public String getDescription() {
        return description;
    }
}
