/*
 * Copies source files into a per-mold folder tree, filtering directory contents by mold name.
 * copyMold walks each mold and copies the module's package folders, ResultStatus.java, mapper
 * resources, mold-info.xml and the mold's own file list; copyFile copies listed paths keeping
 * their folder part; copyMoldFile does each copy and the name filter.
 */
package com.calranix;

import cn.hutool.core.io.FileUtil;

import com.config.ConvertConfig;
import com.config.Mold;

import java.io.File;
import java.util.List;

public class CopyMold {
	/*
	 *  复制模块类型
	 */
	public static void copyMold(ConvertConfig config,File moduleFolder, List<Mold> moldList){
		for(Mold mold : moldList){
			// 生成类型
			for(String packageName: config.getPackageArray()){
				// For package mapper and module user, files go from srcProjectJavaPath/mapper/user
				// to moduleFolder/moldName/java/mapper/user, and only those whose names hold the
				// mold name.
				File srcPath = new File(config.getSrcProjectJavaPath()+"/"+packageName+"/"+config.getModuleName());
				File destPath = new File(moduleFolder.getAbsolutePath()+"/"+mold.getMoldName()+"/java/"+packageName+"/"+config.getModuleName());

				copyMoldFile(srcPath,destPath,mold.getCapitalizationMoldName());
			}
			// 复制result状态
			File srcPath = new File(config.getSrcProjectJavaPath()+"/result/ResultStatus.java");
			File destPath = new File(moduleFolder.getAbsolutePath()+"/"+mold.getMoldName()+"/java/result");

			copyMoldFile(srcPath,destPath,mold.getCapitalizationMoldName());

			// 复制生成mapper
			srcPath = new File(config.getSrcProjectResourcePath()+"/mapper");
			destPath = new File(moduleFolder.getAbsolutePath()+"/"+mold.getMoldName()+"/resources/mapper");

			copyMoldFile(srcPath,destPath,mold.getCapitalizationMoldName());

			//复制mold配置文件
			srcPath = new File(config.getSrcModuleInfoPath()+"/"+mold.getMoldName()+"/mold-info.xml");
			destPath = new File(moduleFolder.getAbsolutePath()+"/"+mold.getMoldName());

			copyMoldFile(srcPath,destPath,mold.getCapitalizationMoldName());

			//复制源文件
			copyFile(config,moduleFolder,mold.getCopyFilePathList(),mold.getMoldName());

		}
	}

	/*
	 * 复制源文件
	 */
	public static void copyFile(ConvertConfig config,File moduleFolder, List<String> copyFilePathList,String moldName){
		for(String path : copyFilePathList){
			String srcPath = config.getSrcProjectJavaPath()+"/"+path;
			// For result/ResultStatus.java the index is 6 and the file lands in
			// moldName/java/result; a path with no slash gives index -1, substring(0,0), and the
			// file goes straight into moldName/java.
			int index = path.lastIndexOf("/");
			File destPath = new File(moduleFolder.getAbsolutePath()+"/"+moldName+"/java/"+path.substring(0,index>=0?index:0));
			destPath.mkdirs();
			FileUtil.copy(new File(srcPath),destPath,true);
		}
	}

	/**
	 * destPath is always created, even when no file matches or srcPath does not exist.
	 */
	private static void copyMoldFile(File srcPath,File destPath,String moldName){
		// 创建目录
		destPath.mkdirs();
		// 判断是否为文件
		if(srcPath.isFile()){
			// 文件复制
			FileUtil.copy(srcPath,destPath,true);
		}else if(srcPath.isDirectory()){
			// 遍历文件夹
			File[] files = srcPath.listFiles();
			for(File file:files){
				// 复制文件
				// 判断文件名称是否包含moldName
				if(file.getName().indexOf(moldName) >= 0){
					FileUtil.copy(file,destPath,true);
				}
			}
		}
	}
}
