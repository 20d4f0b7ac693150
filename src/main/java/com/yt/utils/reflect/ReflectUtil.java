/*
 * Reads a named field, private ones included, of the object's own runtime class by reflection; any
 * failure prints its stack trace and returns null.
 */
package com.yt.utils.reflect;

import java.lang.reflect.Field;

public class ReflectUtil {
	/**
	 * 根据字段名取值,包括私有字段
	 */
	public static Object getValueByFieldName(Object obj, String fieldName) {
		try {
			Field field = obj.getClass().getDeclaredField(fieldName);
			field.setAccessible(true);
			return field.get(obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
