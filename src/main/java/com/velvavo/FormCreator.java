/*
 * Generates one Form class per model from a text template. The template is read once and its
 * package placeholders are filled. Then, for each model, the class is loaded by reflection and its
 * field-based property blocks are put in. The result is written under the form project in folders
 * that follow the package.
 */
package com.velvavo;

import cn.hutool.core.io.FileUtil;

import com.config.Config;
import com.config.Model;
import com.utils.StrUtil;

import java.io.File;

public class FormCreator {
    static String formTempPath = "D:\\E\\ideaProject\\module-generator\\src\\main\\resources\\templates\\Form.temp";

    public static void create(Config config){

        // templatesPath is joined to the file name with no separator, so it must end with one; for
        // example, templates/ gives templates/Form.temp.
        if(config.getTemplatesPath() != null && !"".equals(config.getTemplatesPath())){
            formTempPath = config.getTemplatesPath()+"Form.temp";
        }

        // 读取模板
        String fileContent = FileUtil.readString(formTempPath,"UTF-8");

        // 替换基础信息
        fileContent = fileContent.replace("$${formTargetPackage}",config.getFormTargetPackage())
                .replace("$${controllerTargetPackage}",config.getControllerTargetPackage())
                .replace("$${modelTargetPackage}",config.getModelTargetPackage())
                .replace("$${mapperTargetPackage}",config.getMapperTargetPackage())
                .replace("$${resultTargetPackage}",config.getResultTargetPackage())
                .replace("$${serviceTargetPackage}",config.getServiceTargetPackage())
                .replace("$${serviceImplTargetPackage}",config.getServiceImplTargetPackage());

        // Each pass starts from the shared, partly filled template, so one model's values never
        // carry over into the next.
        for(Model model: config.getModelList()){
            // 获取实体类
            Class<?> srcModel = PropertiesCreator.createModel(config.getModelTargetPackage(),model.getModelName());
            // 创建代码内容
            // The model class must be loadable from this program's classpath, because its fields
            // are read by reflection.
            String modelFileContent = fileContent.replace("$${modelName}",model.getModelName())
                                    .replace("$${modelNameS}", StrUtil.toFirstLow(model.getModelName()))
                                    .replace("$${idType}",PropertiesCreator.createIdType(srcModel))
                                    .replace("$${listFormProperties}",PropertiesCreator.createListForm(srcModel))
                                    .replace("$${addFormProperties}",PropertiesCreator.createAddForm(srcModel))
                                    .replace("$${updateFormProperties}",PropertiesCreator.createUpdateForm(srcModel))
                                    .replace("$${deleteFormProperties}","")
                                    .replace("$${description}",model.getDescription());
            // 写入输出文件
            String path = config.getFormTargetProject()+"/"
                            +config.getFormTargetPackage().replace(".","/")+"/"
                            +model.getModelName()+"Form.java";
            // For project out, package com.demo.form and model User, the target is
            // out/com/demo/form/UserForm.java.
            File targetFile = new File(path);
            // touch creates any missing parent folders and the file so that writeString can write
            // to it; writeString then replaces any earlier content.
            FileUtil.touch(targetFile.getAbsolutePath());
            System.out.println(targetFile.getAbsolutePath());
            FileUtil.writeString( modelFileContent,targetFile,"UTF-8");
        }

    }

}
