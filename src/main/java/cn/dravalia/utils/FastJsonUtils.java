/*
 * Thin static wrappers over fastjson that parse JSON text into a given class and serialize any
 * object to JSON text.
 */
package cn.dravalia.utils;

import com.alibaba.fastjson.JSON;

/**
 * fastjson 转换工具
 */
public class FastJsonUtils {

    public static <T> T toBean(String text, Class<T> clazz) {
        return JSON.parseObject(text, clazz);
    }

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }
}
