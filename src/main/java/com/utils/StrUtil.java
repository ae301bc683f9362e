/*
 * Thin wrappers over Hutool's StrUtil that change only the case of the first character.
 * ControllerCreator uses toFirstLow to build $${modelNameS}.
 */
package com.utils;

public class StrUtil {
    /**
     * "userName" becomes "UserName".
     */
    public static String capitalize(String str){
        return cn.hutool.core.util.StrUtil.upperFirst(str);
    }

    /**
     * "UserName" becomes "userName".
     */
    public static String toFirstLow(String str){
        return cn.hutool.core.util.StrUtil.lowerFirst(str);
    }
}
