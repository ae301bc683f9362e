/*
 * Turns a loaded model class into source text by reading its declared fields through reflection:
 * the id type, property blocks for the list, add and update forms, and like-filter lines for a
 * service. A field counts as the id when its name contains Id (case-sensitive), and as a string
 * when its type's full name contains String.
 */
package com.velvavo;

import com.utils.StrUtil;

import java.lang.reflect.Field;

public class PropertiesCreator {
	public static Class<?> createModel(String packageName,String modelName){

		try {
			return Class.forName(packageName+"."+modelName);
		} catch (ClassNotFoundException e) {
			// A missing class stops the run here, with its name as the cause.
			throw new IllegalArgumentException(e);
		}
	}

	public static String createIdType(Class<?> model){
		// The first field whose name contains Id decides the result. getDeclaredFields has no set
		// order and also returns static fields, so a model should hold one such field. With none,
		// the result is Integer.
		Field[] fields = model.getDeclaredFields();
		for(Field field : fields){
			if(field.getName().contains("Id")){
				return getShortName(field.getType());
			}
		}
		return "Integer";
	}

	public static String createListForm(Class<?> model){
		StringBuilder list = new StringBuilder();
		Field[] fields = model.getDeclaredFields();

		for(Field field : fields){
			// Only non-id string fields become search filters, each emitted as a String property.
			if(!field.getType().getName().contains("String") || field.getName().contains("Id")){
				continue;
			}
			list.append("\t\t@ApiModelProperty(value = \"属性,模糊匹配\")\n");
			list.append("\t\tprivate String "+field.getName()+";\n");
		}
		return list.toString();
	}

	public static String createAddForm(Class<?> model){
		StringBuilder list = new StringBuilder();
		Field[] fields = model.getDeclaredFields();
		for(Field field : fields){
			if(field.getName().contains("Id")){
				continue;
			}
			list.append("\t\t@ApiModelProperty(value = \"属性\",required = true)\n");
			// For example, String name gets @NotBlank, Integer age gets @NotNull, and userId is
			// left out.
			if(field.getType().getName().contains("String")) {
				list.append("\t\t@NotBlank(message = \"属性 不能为空\")\n");
			}else{
				list.append("\t\t@NotNull(message = \"属性 不能为空\")\n");
			}
			list.append("\t\tprivate "+getShortName(field.getType())+" "+field.getName()+";\n");
		}
		return list.toString();
	}

	public static String createUpdateForm(Class<?> model){
		StringBuilder list = new StringBuilder();
		Field[] fields = model.getDeclaredFields();
		for(Field field : fields){
			// Unlike the add form, every field is emitted here, and only the id fields are marked
			// required.
			if(field.getName().contains("Id")) {
				list.append("\t\t@ApiModelProperty(value = \"id\",required = true)\n");
				if(field.getType().getName().contains("String")) {
					list.append("\t\t@NotBlank(message = \"id 不能为空\")\n");
				}else{
					list.append("\t\t@NotNull(message = \"id 不能为空\")\n");
				}
				list.append("\t\tprivate "+getShortName(field.getType())+" "+field.getName()+";\n");
			}else {
				list.append("\t\t@ApiModelProperty(value = \"属性\")\n");
				list.append("\t\tprivate "+getShortName(field.getType())+" "+field.getName()+";\n");
			}
		}
		return list.toString();
	}

	public static String createListService(Class<?> model){
		StringBuilder list = new StringBuilder();
		Field[] fields = model.getDeclaredFields();

		for(Field field : fields){
			if(!field.getType().getName().contains("String")  || field.getName().contains("Id")){
				continue;
			}
			// For a field whose capitalized name is Title, this emits a check on form.getTitle()
			// and a criteria.andTitleLike call that wraps the value in % on both sides.
			String capitalize = StrUtil.capitalize(field.getName());
			list.append("\t\tif(!StringUtils.isEmpty( form.get"+capitalize+"() )){\n");
			list.append("\t\t\tcriteria.and"+capitalize+"Like(\"%\"+form.get"+capitalize+"()+\"%\");\n");
			list.append("\t\t}\n");
		}
		return list.toString();
	}

	public static String getShortName(Class<?> type){
		// "java.lang.Integer" becomes "Integer", "int" stays whole and byte[] stays "byte[]".
		return type.getSimpleName();
	}

	public static void main(String args[]){
		Class<?> model = createModel("com.config","Config");
		System.out.println(createIdType(model));
		System.out.println(createListService(model));
	}
}
