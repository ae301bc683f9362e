/*
 * Entry point for two jobs: create reads a Config once and hands the same object to four creators
 * in turn, each writing generated source files, while convert reads a ConvertConfig and has
 * ConvertModule copy out a module layout; main runs only create.
 */
package com;

import com.config.Config;
import com.config.ConfigReader;
import com.config.ConvertConfig;
import com.config.ConvertConfigReader;
import com.calranix.ConvertModule;
import com.velvavo.ControllerCreator;
import com.velvavo.FormCreator;
import com.velvavo.ServiceCreator;
import com.velvavo.ServiceImplCreator;

public class ModuleCreator {

    public static void main(String[] args) {
        create();
    }

    /**
     * 生成代码
     */
    public static void create(){
        ConfigReader configReader = ConfigReader.getInstance();
        Config config = configReader.read();

        ControllerCreator.create(config);
        FormCreator.create(config);
        ServiceCreator.create(config);
        ServiceImplCreator.create(config);
    }

    /**
     * 转换
     */
    public static void convert(){
        // Reads the config from its default relative path, so the result depends on the working
        // directory.
        ConvertConfig config = ConvertConfigReader.read();
        ConvertModule.convert(config);
        System.out.println("转换成功");
    }
}
