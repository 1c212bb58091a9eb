/*
 * Reads the Function annotation from an activity's class, including one inherited from a
 * superclass, and passes its name to the activity's public getNotice(String) method by reflection.
 */
package com.galdador.ehealth.annotation;

import android.app.Activity;

import com.galdador.utils.LogUtils;

import java.lang.reflect.Method;

public class ActivityUtils {

    public static void injectFunction(Activity activity) {
        Class activityClass = activity.getClass();
        //1.获取类上方标记的注解
        boolean isPresent = activityClass.isAnnotationPresent(Function.class);
        if (isPresent) {
            Function annotation = (Function) activityClass.getAnnotation(Function.class);
            String notice = annotation.name();
            try {
                //通过反射获取方法
                Method method = activityClass.getMethod("getNotice", String.class);
                method.setAccessible(true);
                method.invoke(activity, notice);
            } catch (Exception e) {
                LogUtils.i(activityClass.getName() + "基类中未找到方法");
            }
        }
    }
}
