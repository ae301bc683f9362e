/*
 * Generates one ServiceImpl class per model from a text template, in the same way as the form
 * generator. The package placeholders are filled once. Then, for each model, the class is loaded
 * by reflection and its string fields become like-filter lines for $${criteriaList}. The file is
 * written under the service impl project in folders that follow the package.
 */
package com.velvavo;

import cn.hutool.core.io.FileUtil;

import com.config.Config;
import com.config.Model;
import com.utils.StrUtil;

import java.io.File;

public class ServiceImplCreator {
    static String serviceImplTempPath = "D:\\E\\ideaProject\\module-generator\\src\\main\\resources\\templates\\ServiceImpl.temp";

    public static void create(Config config){

        // ServiceImpl.temp is appended directly to templatesPath, so a set templatesPath needs a
        // trailing separator.
        if(config.getTemplatesPath() != null && !"".equals(config.getTemplatesPath())){
            serviceImplTempPath = config.getTemplatesPath()+"ServiceImpl.temp";
        }

        // 读取模板
        String fileContent = FileUtil.readString(serviceImplTempPath,"UTF-8");

        // 替换基础信息
        fileContent = fileContent.replace("$${serviceImplTargetPackage}",config.getServiceImplTargetPackage())
                .replace("$${controllerTargetPackage}",config.getControllerTargetPackage())
                .replace("$${modelTargetPackage}",config.getModelTargetPackage())
                .replace("$${mapperTargetPackage}",config.getMapperTargetPackage())
                .replace("$${resultTargetPackage}",config.getResultTargetPackage())
                .replace("$${formTargetPackage}",config.getFormTargetPackage())
                .replace("$${serviceTargetPackage}",config.getServiceTargetPackage());

        // Models are handled in list order; a model class missing from the classpath ends the run,
        // and the files for earlier models stay written.
        for(Model model: config.getModelList()){
            // 获取实体类
            Class<?> srcModel = PropertiesCreator.createModel(config.getModelTargetPackage(),model.getModelName());
            // 创建代码内容
            String modelFileContent = fileContent.replace("$${modelName}",model.getModelName())
                    .replace("$${modelNameS}", StrUtil.toFirstLow(model.getModelName()))
                    .replace("$${criteriaList}",PropertiesCreator.createListService(srcModel))
                    .replace("$${description}",model.getDescription());

            // 写入输出文件
            String path = config.getServiceImplTargetProject()+"/"
                    +config.getServiceImplTargetPackage().replace(".","/")+"/"
                    +model.getModelName()+"ServiceImpl.java";
            // For project out, package com.demo.service.impl and model User, the file is
            // out/com/demo/service/impl/UserServiceImpl.java; it is created together with its
            // parent folders and overwritten if it exists.
            File targetFile = new File(path);
            FileUtil.touch(targetFile.getAbsolutePath());
            System.out.println(targetFile.getAbsolutePath());
            FileUtil.writeString( modelFileContent,targetFile,"UTF-8");
        }

    }

}
