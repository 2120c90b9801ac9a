package com.drarerix.common.constant;

public class Common {

    public static final String BLANK = "";
    public static final int SUCCESS = 0;
    public static final int FAIL = 1;
    public static String DEFAULT_PLUGIN_EXTENTION = ".jar";
    /**
     * The literal holds a single backslash once Java escaping is applied.
     */
    public static String SEPARATOR = "\\";
    
    public static final int ERROR_IMAGE_NULL = -1;
    /**
     * Representa un error con la estructura Exception cuando la maneja la clase, queda almacenado en la variable AbstractUtil.setLastException(ex);
     */
    public static final int ERROR_FAIL_WITH_EXEPTION = -2;    
    /**
     * Plugin loading codes start at 100, apart from SUCCESS, FAIL and the negative error codes.
     */
    public static final int ERROR_EMPTY_PLUGIN_FOLDER = 100;
    public static final int ERROR_LOAD_PLUGIN_FIRST = 101;    
    public static final int ERROR_INVALID_PATH = 102;
    public static final int ERROR_NOT_JAR_FOUND = 103;    
    public static final int ERROR_NOT_JAR_LOADED = 104;    
}
