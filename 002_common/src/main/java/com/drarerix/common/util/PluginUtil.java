/*
 * Loads plugin jars in two steps that share static state: loadJarFiles scans one directory for
 * files ending in an extension, stores them in pluginFiles and sets loadedPlugin; loadPugin() then
 * turns that list into a URLClassLoader kept in pluginsClassLoader, which ReflectionUtil uses to
 * create plugin objects. Calling loadPugin() before any successful scan returns
 * ERROR_LOAD_PLUGIN_FIRST. Results are Common status codes, and exceptions are stored with
 * setLastException rather than thrown.
 */
package com.drarerix.common.util;

import com.drarerix.common.constant.Common;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.jar.JarFile;

public class PluginUtil extends AbstractUtil{
    private static boolean                loadedPlugin = false;
    private static ArrayList<File>        pluginFiles = null;
    private static URLClassLoader         pluginsClassLoader = null;
    
    /**
     * Any failure of the scan collapses to FAIL, so the specific code from loadJarFiles is lost to
     * the caller.
     */
    public static int loadPugin(String path){
        if(loadPuginFiles(path)==Common.SUCCESS)
            return loadPugin();
        else
            return Common.FAIL;
    }

    
    public static int loadPugin(){
        ArrayList<URL> _urls = new ArrayList<URL>();

        setLastException(null);

        // loadedPlugin is set only by a successful scan and never reset, so once true it stays
        // true.
        if(!loadedPlugin)
            return Common.ERROR_LOAD_PLUGIN_FIRST;

        try{
            if(getPluginFiles().size() == 0)
                return Common.ERROR_NOT_JAR_FOUND;
        }catch(Exception ex){
            setLastException(ex);
            return Common.ERROR_FAIL_WITH_EXEPTION;
        }

        for (File _j : getPluginFiles()) {
            
            try {
                // Each file becomes a file: URL; a file whose URL cannot be built is dropped from
                // the list.
                _urls.add(_j.toURI().toURL());
            } catch (MalformedURLException ex) {
                setLastException(ex);
                getPluginFiles().remove(_j);
            }            
        }

        // Replaces any previous loader, closed first so its jars are released. The system loader
        // is the parent, so classes it can see load from there before the plugin jars.
        if(getPluginsClassLoader() != null){
            try{
                getPluginsClassLoader().close();
            }catch(IOException ex){
                setLastException(ex);
            }
        }
        setPluginsClassLoader(new URLClassLoader(_urls.toArray(new URL[0]), ClassLoader.getSystemClassLoader()));
        
        return Common.SUCCESS;
    }
    
    public static int loadPuginFiles(String path){
        return loadJarFiles(path, Common.DEFAULT_PLUGIN_EXTENTION);
    }
    
    public static int loadJarFiles(String path, final String fileExt){
        ArrayList<File> _jars = new ArrayList<File>();
        
        setLastException(null);

        File _file = new File(path);

        // An unreadable or non-directory path, including one that does not exist, fails before
        // listing.
        if(!_file.canRead() || !_file.isDirectory())
            return Common.ERROR_INVALID_PATH;

        File[] _files = _file.listFiles(new FileFilter() {

            public boolean accept(File fileToBeFiltered) {
                // The suffix test is case-sensitive: with the default ".jar", "a.jar" matches but
                // "a.JAR" does not.
                return (fileToBeFiltered.getName().endsWith(fileExt));
            }
        });

        // An empty result returns before the stored list and flag are touched, so an earlier scan
        // stays in effect.
        if (_files.length == 0) {
            return Common.ERROR_NOT_JAR_FOUND;
        } else {
            for (File _f : _files) {
                _jars.add(_f);
            }
        }

        loadedPlugin = true;
        setPluginFiles(_jars);

        return Common.SUCCESS;        
    }

    /**
     * @return the pluginsClassLoader
     */
    public static URLClassLoader getPluginsClassLoader() {
        return pluginsClassLoader;
    }

    /**
     * @param aPluginsClassLoader the pluginsClassLoader to set
     */
    public static void setPluginsClassLoader(URLClassLoader aPluginsClassLoader) {
        pluginsClassLoader = aPluginsClassLoader;
    }

    /**
     * @return the pluginFiles
     */
    public static ArrayList<File> getPluginFiles() {
        return pluginFiles;
    }

    /**
     * @param aPluginFiles the pluginFiles to set
     */
    public static void setPluginFiles(ArrayList<File> aPluginFiles) {
        pluginFiles = aPluginFiles;
    }
    
    public static ArrayList<JarFile> getPluginJars(){
        setLastException(null);
        ArrayList<JarFile> _jarsFiles = new ArrayList<JarFile>();        
        // Every returned JarFile is open and belongs to the caller to close; files that fail to
        // open are skipped with the exception recorded.
        for(File _f:pluginFiles){
            try{
                _jarsFiles.add(new JarFile(_f));
            }catch(IOException ex){
                setLastException(ex);
            }
        }
        return _jarsFiles;
    }
}
