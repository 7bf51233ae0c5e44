/*
 * Provides reflection helpers that call a public method by name and build JavaBean-style accessor
 * names from a property name. invokeMethodException lets lookup and invocation failures propagate.
 * invokeMethod catches them, prints the trace and returns the exception object itself, so callers
 * must check the returned type to tell a failure from a real result. A null object or a blank
 * method name yields null without any lookup.
 */
package br.com.prisanor.sinfutillib.function;

import java.lang.reflect.Method;

public class ObjectFunc {

    public static Object invokeMethod(Object object, String method) {
        return invokeMethod(object, method, null, null);
    }

    public static Object invokeMethodException(Object object, String method) throws Exception {
        return invokeMethodException(object, method, null, null);
    }

    public static Object invokeMethod(Object object, String method, Class[] parameterTypes, Object[] args) {
        try {
            return invokeMethodException(object, method, parameterTypes, args);
        } catch (Exception e) {
            e.printStackTrace();
            return e;
        }
    }

    /**
     * getMethod finds only public methods, inherited ones included; null parameterTypes selects
     * the no-arg overload. An exception thrown by the target arrives wrapped in
     * InvocationTargetException, and a void method returns null.
     */
    public static Object invokeMethodException(Object object, String method, Class[] parameterTypes, Object[] args) throws Exception {

        if ((object != null) && !UtilFunc.isClear(method)) {
            Class cls = object.getClass();
            Method meth = cls.getMethod(method, parameterTypes);
            return meth.invoke(object, args);
        } else {
            return null;
        }
    }

    /**
     * Trims the name and upper-cases its first character: "nome" becomes "Nome" and " x " becomes
     * "X". The public callers reject blank input first.
     */
    private static String adjustProperty(String property) {
        String prop = property.trim();
        if (prop.length() == 1) {
            return prop.toUpperCase();
        } else {
            return prop.substring(0, 1).toUpperCase() + prop.substring(1);
        }
    }

    /**
     * "nome" gives "getNome"; blank input gives an empty string, not null.
     */
    public static String getMethodGetFromProperty(String property) {
        if (UtilFunc.isClear(property)) {
            return "";
        } else {
            return "get" + adjustProperty(property);
        }
    }

    public static String getMethodIsFromProperty(String property) {
        if (UtilFunc.isClear(property)) {
            return "";
        } else {
            return "is" + adjustProperty(property);
        }
    }

    /**
     * "ativo" gives "setAtivo".
     */
    public static String getMethodSetFromProperty(String property) {
        if (UtilFunc.isClear(property)) {
            return "";
        } else {
            return "set" + adjustProperty(property);
        }
    }
}
