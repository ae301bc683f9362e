/*
 * Parses the conversion XML into a fresh ConvertConfig. The expected shape is a root holding
 * module with a name attribute; module holds molds, whose mold elements carry a name and nested
 * file elements with a path, and copy, whose file elements carry a path.
 */
package com.config;

import cn.hutool.core.util.XmlUtil;

import java.io.File;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ConvertConfigReader {
	public static ConvertConfig read(){
		// A relative path, resolved against the working directory.
		return ConvertConfigReader.read("./module-info/moduleConfig.xml");
	}

	public static ConvertConfig read(String configPath){
		ConvertConfig config = new ConvertConfig();

		Document moduleDocument = XmlUtil.readXML(new File(configPath));
		Element moduleRootElement = XmlUtil.getRootElement(moduleDocument);

		// 模块基础信息
		Element moduleElement = XmlUtil.getElement(moduleRootElement,"module");
		String name = moduleElement.getAttribute("name");
		config.setModuleName(name);

		// 类型信息
		setMoldList(config,XmlUtil.getElement(moduleElement,"molds"));

		// 转移文件信息
		setCopyFilePathList(config,XmlUtil.getElement(moduleElement,"copy"));

		return config;
	}

	private static void setMoldList(ConvertConfig config,Element moldsElement){
		List<Mold> moldList = config.getMoldList();
		List<Element> elements = XmlUtil.getElements(moldsElement,"mold");
		for(Element element:elements){
			// Each mold gets its own file list, copied later into that mold's folder rather than
			// into base.
			Mold mold = new Mold(element.getAttribute("name"));
			List<String> copyFilePathList = mold.getCopyFilePathList();
			// 类型的复制文件信息
			List<Element> fileElements = XmlUtil.getElements(element,"file");
			for(Element fileElement:fileElements){
				copyFilePathList.add(fileElement.getAttribute("path"));
			}

			moldList.add(mold);
		}
		// Sets back the same list it appended to, since getMoldList returned the live field.
		config.setMoldList(moldList);
	}

	private static void setCopyFilePathList(ConvertConfig config, Element copyElement){
		List<String> copyFilePathList = config.getCopyFilePathList();
		List<Element> elements = XmlUtil.getElements(copyElement,"file");
		for(Element element:elements){
			copyFilePathList.add(element.getAttribute("path"));
		}
		config.setCopyFilePathList(copyFilePathList);
	}
}
