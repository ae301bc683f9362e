/*
 * Holds the settings that drive code generation as plain mutable fields: a template folder, four
 * output project roots, seven dotted package names and the list of entity models. ConfigReader
 * fills each string through its setter and appends models to the list returned by getModelList.
 * The creators then read the getters. A string setting that is never set stays null.
 */
package com.config;

import java.util.LinkedList;
import java.util.List;

/**
 * Settings for code generation, read by ConfigReader from config.xml.
 */
public class Config {
    /*
     *  模板目录, 以路径分隔符结尾
     */
    private String templatesPath;

    /*
     *  controller 生成的项目路径
     */
    private String controllerTargetProject;

    /*
     *  form 生成的项目路径
     */
    private String formTargetProject;

    /*
     *  service 生成的项目路径
     */
    private String serviceTargetProject;

    /*
     *  serviceImpl 生成的项目路径
     */
    private String serviceImplTargetProject;

    /**
     * Dotted package name. It replaces $${controllerTargetPackage} in every template, and for
     * controllers it also becomes the output folder by turning dots into slashes.
     */
    private String controllerTargetPackage;

    private String formTargetPackage;

    /*
     *  实体类包名, 实体类须在 classpath 上
     */
    private String modelTargetPackage;

    /**
     * Used only as the replacement for $${mapperTargetPackage` in the templates
     * ControllerCreator.create reads.
     */
    private String mapperTargetPackage;

    private String resultTargetPackage;

    /**
     * Replaces $${serviceTargetPackage} in templates and, with dots made slashes, is the folder
     * ServiceCreator writes into.
     */
    private String serviceTargetPackage;

    private String serviceImplTargetPackage;

    /**
     * Created eagerly, so getModelList never returns null and ConfigReader can append to it. With
     * no setter, the list changes only through the reference the getter returns.
     */
    private List<Model> modelList = new LinkedList<>();


    /**
     * When non-null and non-empty, ControllerCreator.create appends name+".temp" directly. For
     * example "tpl/" with "Controller" gives "tpl/Controller.temp". A null or empty value keeps
     * the creator's default path.
     */
    public String getTemplatesPath() {
        return templatesPath;
    }

    public void setTemplatesPath(String templatesPath) {
        this.templatesPath = templatesPath;
    }

    /**
     * Output root. The creator joins it as root + "/" + package-as-folders + "/" + model + name +
     * ".java". For example "gen", "com.a.web" and "User" give gen/com/a/web/UserController.java.
     */
    public String getControllerTargetProject() {
        return controllerTargetProject;
    }

    public void setControllerTargetProject(String controllerTargetProject) {
        this.controllerTargetProject = controllerTargetProject;
    }

    public String getFormTargetProject() {
        return formTargetProject;
    }

    public void setFormTargetProject(String formTargetProject) {
        this.formTargetProject = formTargetProject;
    }

    public String getServiceTargetProject() {
        return serviceTargetProject;
    }

    public void setServiceTargetProject(String serviceTargetProject) {
        this.serviceTargetProject = serviceTargetProject;
    }

    public String getServiceImplTargetProject() {
        return serviceImplTargetProject;
    }

    public void setServiceImplTargetProject(String serviceImplTargetProject) {
        this.serviceImplTargetProject = serviceImplTargetProject;
    }

    public String getControllerTargetPackage() {
        return controllerTargetPackage;
    }

    public void setControllerTargetPackage(String controllerTargetPackage) {
        this.controllerTargetPackage = controllerTargetPackage;
    }

    public String getFormTargetPackage() {
        return formTargetPackage;
    }

    public void setFormTargetPackage(String formTargetPackage) {
        this.formTargetPackage = formTargetPackage;
    }

    /**
     * Passed with each model name to PropertiesCreator.createModel to load the entity class, so
     * this package must match the entity classes' real package.
     */
    public String getModelTargetPackage() {
        return modelTargetPackage;
    }

    public void setModelTargetPackage(String modelTargetPackage) {
        this.modelTargetPackage = modelTargetPackage;
    }

    public String getMapperTargetPackage() {
        return mapperTargetPackage;
    }

    public void setMapperTargetPackage(String mapperTargetPackage) {
        this.mapperTargetPackage = mapperTargetPackage;
    }

    public String getResultTargetPackage() {
        return resultTargetPackage;
    }

    public void setResultTargetPackage(String resultTargetPackage) {
        this.resultTargetPackage = resultTargetPackage;
    }

    public String getServiceTargetPackage() {
        return serviceTargetPackage;
    }

    public void setServiceTargetPackage(String serviceTargetPackage) {
        this.serviceTargetPackage = serviceTargetPackage;
    }

    public String getServiceImplTargetPackage() {
        return serviceImplTargetPackage;
    }

    public void setServiceImplTargetPackage(String serviceImplTargetPackage) {
        this.serviceImplTargetPackage = serviceImplTargetPackage;
    }

    /**
     * Returns the live list, not a copy, so anything added here changes this Config.
     */
    public List<Model> getModelList() {
        return modelList;
    }
}
