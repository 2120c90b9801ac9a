/*
 * Creates objects by class name through their no-argument constructor, trying the class loader of
 * this class first and, when external jars are enabled, the plugin loader that PluginUtil builds.
 * Failures return null with the exception kept via setLastException.
 */
package com.drarerix.common.util;

import java.net.URLClassLoader;

public class ReflectionUtil extends AbstractUtil{
    private static boolean useExternalJars = true;

    public static Object getInstance(String className){
        return getInstance(className,isUseExternalJars());
    }

    public static Object getInstance(String className, boolean aUseExternalJars) {
        setLastException(null);
        // The flag is stored, so later single-argument calls reuse the last value passed here.
        setUseExternalJars(aUseExternalJars);

        // A null or empty name returns null without recording an exception.
        if (className == null || className.equalsIgnoreCase("")) {
            return null;
        } else {
            Object _obj=null;
            try {
                 _obj = Class.forName(className).newInstance();
            } catch (InstantiationException ex) {
                setLastException(ex);
            } catch (IllegalAccessException ex) {
                setLastException(ex);
            } catch (ClassNotFoundException ex) {
                if(isUseExternalJars()){
                    // Falls back to the plugin loader; this yields null if PluginUtil has not
                    // built one yet.
                    return getInstance(PluginUtil.getPluginsClassLoader(), className);
                }else
                    setLastException(ex);
            }
            return (_obj);
        }
    }

    public static Object getInstance(URLClassLoader loader, String className){

        setLastException(null);
        Object _obj = null;

        // No loader returns null without recording an exception.
        if(loader == null)
            return null;

        try{
            _obj = loader.loadClass(className).newInstance();
        }catch(ClassNotFoundException ex){
            setLastException(ex);
        }catch(IllegalAccessException ex){
            setLastException(ex);
        }catch(InstantiationException ex){
            setLastException(ex);
        }

        return _obj;
    }
    
    /**
     * @return the useExternalJars
     */
    public static boolean isUseExternalJars() {
        return useExternalJars;
    }

    /**
     * @param aUseExternalJars the useExternalJars to set
     */
    public static void setUseExternalJars(boolean aUseExternalJars) {
        useExternalJars = aUseExternalJars;
    }
}
