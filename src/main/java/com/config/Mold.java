/*
 * Describes one mold: its name, used as a folder name in the output, and the extra file paths
 * copied into that folder. CopyMold matches file names against the capitalized form of the name.
 */
package com.config;

import com.utils.StrUtil;

import java.util.LinkedList;
import java.util.List;

public class Mold {
    private String moldName;

    private List<String> copyFilePathList = new LinkedList<>();

    public Mold(String moldName) {
        this.moldName = moldName;
    }

    public String getMoldName() {
        return moldName;
    }

    public String getCapitalizationMoldName(){
        return StrUtil.capitalize(moldName);
    }

    public void setMoldName(String moldName) {
        this.moldName = moldName;
    }

    public List<String> getCopyFilePathList() {
        return copyFilePathList;
    }

    public void setCopyFilePathList(List<String> copyFilePathList) {
        this.copyFilePathList = copyFilePathList;
    }
}
