/*
 * Holds the settings for one conversion run, with defaults in place. ConvertConfigReader
 * overwrites only moduleName, the mold list and the shared copy list, so the paths and package
 * list keep these values unless a setter is called. The java and resource paths are relative and
 * resolve against the working directory.
 */
package com.config;

import java.util.LinkedList;
import java.util.List;

public class ConvertConfig {
    /*
     *  路径 要生成的项目路径
     */
    private String targetPath = "D:\\E\\ideaProject\\module";
    /*
     *  模块名称(该模块所有文件都在该目录下)
     */
    private String moduleName = "module";

    /*
     *  模块信息源路径
     */
    private String srcModuleInfoPath = "module-info";

    /*
     *  源项目java路径
     */
    private String srcProjectJavaPath = "src/main/java/com";

    /*
     *  源项目资源路径
     */
    private String srcProjectResourcePath = "src/main/resources";

    /**
     * One entry per mold element; the reader appends to this same list in place, so it must not be
     * null before reading.
     */
    private List<Mold> moldList = new LinkedList<>();


    /**
     * Paths relative to srcProjectJavaPath, which ConvertModule copies into the base folder.
     */
    private List<String> copyFilePathList = new LinkedList<>();

    /**
     * Each name is a package folder under srcProjectJavaPath that CopyMold scans, for every mold,
     * for the module's files.
     */
    private String[] packageArray = new String[]{"controller","form","mapper","model","service","vo"};


    public String getTargetPath() {
        return targetPath;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getSrcModuleInfoPath() {
        return srcModuleInfoPath;
    }

    public void setSrcModuleInfoPath(String srcModuleInfoPath) {
        this.srcModuleInfoPath = srcModuleInfoPath;
    }

    public String getSrcProjectJavaPath() {
        return srcProjectJavaPath;
    }

    public void setSrcProjectJavaPath(String srcProjectJavaPath) {
        this.srcProjectJavaPath = srcProjectJavaPath;
    }

    public String getSrcProjectResourcePath() {
        return srcProjectResourcePath;
    }

    public void setSrcProjectResourcePath(String srcProjectResourcePath) {
        this.srcProjectResourcePath = srcProjectResourcePath;
    }

    public List<Mold> getMoldList() {
        return moldList;
    }

    public void setMoldList(List<Mold> moldList) {
        this.moldList = moldList;
    }

    public List<String> getCopyFilePathList() {
        return copyFilePathList;
    }

    public void setCopyFilePathList(List<String> copyFilePathList) {
        this.copyFilePathList = copyFilePathList;
    }

    public String[] getPackageArray() {
        return packageArray;
    }

    public void setPackageArray(String[] packageArray) {
        this.packageArray = packageArray;
    }
}
