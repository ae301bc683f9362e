/*
 * Builds a fresh Config from ./config.xml on every read call. Each string setting is the text of
 * the root's child element with the same name. Each model element inside the models element
 * becomes a Model built from its name and description attributes. The singleton holds no state of
 * its own, so separate read calls share nothing.
 */
package com.config;

import cn.hutool.core.util.XmlUtil;

import java.io.File;
import java.util.List;

import org.w3c.dom.Element;

public class ConfigReader {
	/**
	 * Created eagerly when the class loads. The private constructor leaves getInstance as the only
	 * way in.
	 */
	private static final ConfigReader instance = new ConfigReader();

	private ConfigReader(){
	}

	public static ConfigReader getInstance(){
		return instance;
	}

	public Config read(){
		Config config = new Config();

		// Relative path, so it resolves against the working directory.
		Element root = XmlUtil.getRootElement(XmlUtil.readXML(new File("./config.xml")));

		// 基础信息, 每项都是根元素下的同名元素
		config.setTemplatesPath(XmlUtil.elementText(root,"templatesPath"));
		config.setControllerTargetProject(XmlUtil.elementText(root,"controllerTargetProject"));
		config.setFormTargetProject(XmlUtil.elementText(root,"formTargetProject"));
		config.setServiceTargetProject(XmlUtil.elementText(root,"serviceTargetProject"));
		config.setServiceImplTargetProject(XmlUtil.elementText(root,"serviceImplTargetProject"));
		config.setControllerTargetPackage(XmlUtil.elementText(root,"controllerTargetPackage"));
		config.setFormTargetPackage(XmlUtil.elementText(root,"formTargetPackage"));
		config.setModelTargetPackage(XmlUtil.elementText(root,"modelTargetPackage"));
		config.setMapperTargetPackage(XmlUtil.elementText(root,"mapperTargetPackage"));
		config.setResultTargetPackage(XmlUtil.elementText(root,"resultTargetPackage"));
		config.setServiceTargetPackage(XmlUtil.elementText(root,"serviceTargetPackage"));
		config.setServiceImplTargetPackage(XmlUtil.elementText(root,"serviceImplTargetPackage"));

		// 实体类信息
		List<Model> modelList = config.getModelList();
		// The models element and its model children are looked up by tag name under the root.
		List<Element> elements = XmlUtil.getElements(XmlUtil.getElement(root,"models"),"model");
		for(Element element:elements){
			// DOM getAttribute returns an empty string for an absent attribute. So a model without
			// a description gets "", not null, and the later template replace still works.
			modelList.add(new Model(element.getAttribute("name"),element.getAttribute("description")));
		}
		return config;
	}
}
