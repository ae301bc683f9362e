/*
 * Builds a new module folder under the target path and fills it: an empty base folder,
 * module-info.xml copied from the module info path, one subtree per mold through
 * CopyMold.copyMold, then the shared copy list into base.
 */
package com.calranix;

import cn.hutool.core.io.FileUtil;

import com.config.ConvertConfig;

import java.io.File;

public class ConvertModule {
    public static void convert(ConvertConfig config){
        File moduleFolder = getModulePath(config.getTargetPath(),config.getModuleName());

        // 生成基础类型目录
        File moduleBaseFolder = new File(moduleFolder.getAbsolutePath()+"/base");
        moduleBaseFolder.mkdir();

        // 复制模块信息
        FileUtil.copy(new File(config.getSrcModuleInfoPath()+"/module-info.xml"),moduleFolder,true);

        //复制模块类型
        CopyMold.copyMold(config,moduleFolder,config.getMoldList());
        //复制源文件
        CopyMold.copyFile(config,moduleFolder,config.getCopyFilePathList(),"base");
    }

    /*
     *  获取要创建的模块路径
     *  模块可能存在多个 防止覆盖
     */
    private static File getModulePath(String targetPath,String moduleName){
        // If the target already holds module, the loop tries module(1), module(2) and so on and
        // returns the first name not taken, so an earlier result is not overwritten.
        File modulePath = new File(targetPath+"/"+moduleName);
        int i = 1;
        while (modulePath.exists()){
            modulePath = new File(targetPath+"/"+moduleName+"("+(i++)+")");
        }
        modulePath.mkdirs();
        return modulePath;
    }
}
