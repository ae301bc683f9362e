/*
 * Turns one text template into one Java source file per configured model. The shared create reads
 * the template once and fills the seven package placeholders. Then, for each model, it fills the
 * model-specific placeholders and writes the result under the target project. ServiceCreator calls
 * the same method with "Service". Each public create stores the returned template path for later
 * calls. String.replace rejects null replacements, so every package setting must be set.
 */
package com.velvavo;

import cn.hutool.core.io.FileUtil;

import com.config.Config;
import com.config.Model;
import com.utils.StrUtil;

import java.io.File;

public class ControllerCreator {
    /**
     * Static, as in FormCreator: a templatesPath once set stays set for later calls.
     */
    static String controllerTempPath = "D:\\E\\ideaProject\\module-generator\\src\\main\\resources\\templates\\Controller.temp";

    /**
     * The assignment keeps whichever template path was actually read, so a later call without
     * templatesPath reuses it.
     */
    public static void create(Config config){
        controllerTempPath = create(config,controllerTempPath,"Controller",
                config.getControllerTargetProject(),config.getControllerTargetPackage());
    }

    /**
     * FormCreator's steps for a template that takes, besides the packages, only $${modelName},
     * $${modelNameS}, $${idType} and $${description}. ServiceCreator uses it too. Returns the
     * template path that was read.
     */
    static String create(Config config,String tempPath,String name,String targetProject,String targetPackage){

        // A null or empty templatesPath leaves the caller's tempPath unchanged.
        if(config.getTemplatesPath() != null && !"".equals(config.getTemplatesPath())){
            tempPath = config.getTemplatesPath()+name+".temp";
        }

        // 读取模板
        String fileContent = FileUtil.readString(tempPath,"UTF-8");

        // 替换基础信息
        fileContent = fileContent.replace("$${controllerTargetPackage}",config.getControllerTargetPackage())
                .replace("$${formTargetPackage}",config.getFormTargetPackage())
                .replace("$${modelTargetPackage}",config.getModelTargetPackage())
                .replace("$${mapperTargetPackage}",config.getMapperTargetPackage())
                .replace("$${resultTargetPackage}",config.getResultTargetPackage())
                .replace("$${serviceTargetPackage}",config.getServiceTargetPackage())
                .replace("$${serviceImplTargetPackage}",config.getServiceImplTargetPackage());

        // Each model starts again from the package-filled template, so one model's replacements
        // never leak into the next.
        for(Model model: config.getModelList()){
            // 获取实体类
            Class<?> srcModel = PropertiesCreator.createModel(config.getModelTargetPackage(),model.getModelName());
            // 创建代码内容
            String modelFileContent = fileContent.replace("$${modelName}",model.getModelName())
                    .replace("$${modelNameS}", StrUtil.toFirstLow(model.getModelName()))
                    .replace("$${idType}",PropertiesCreator.createIdType(srcModel))
                    .replace("$${description}",model.getDescription());

            // 写入输出文件
            String path = targetProject+"/"+targetPackage.replace(".","/")+"/"+model.getModelName()+name+".java";
            // Example: targetProject "gen", package "com.a.svc", model "Order" and name "Service"
            // give gen/com/a/svc/OrderService.java.
            File targetFile = new File(path);
            // touch creates any missing parent folders and the file, so the following write has a
            // place to go.
            FileUtil.touch(targetFile.getAbsolutePath());
            System.out.println(targetFile.getAbsolutePath());
            FileUtil.writeString( modelFileContent,targetFile,"UTF-8");
        }
        // Returned so the public create methods can remember the path.
        return tempPath;
    }

}
