/*
 * Prints tagged log lines: warnings and errors go to standard error, info to standard output, each
 * prefixed with its level and, for the object overloads, the argument's runtime class name.
 */
package com.drarerix.common.util;

import java.io.IOException;

public class LoggerUtil extends AbstractUtil{
    public static void warning(String log){
        System.err.println("WARNING: -> "+log);
    }

    public static void error(String e){
        System.err.println("ERROR: -> "+e);
    }    
    
    public static void error(Exception e){
        System.err.println("ERROR: -> "+e.toString());
    }
    
    /**
     * A null obj throws NullPointerException from getClass before anything prints.
     */
    public static void error(Object obj,String log){
        System.err.println("ERROR: -> "+obj.getClass().getName()+" -> "+log);
    }
    
    public static void error(Object obj, Exception e){
        System.err.println("ERROR: -> "+obj.getClass().getName()+" -> "+e.toString());
    }
    
    public static void info(String log){
        System.out.println("INFO: -> "+log);
    }

    public static void info(String name, String log){
        System.out.println("INFO: -> "+name+" -> "+log);
    }

    public static void info(Object obj,String log){
        System.out.println("INFO: -> "+obj.getClass().getName()+" -> "+log);
    }

    /**
     * Unlike warning(String), this overload prints to standard output.
     */
    public static void warning(IOException e) {
        System.out.println("WARNING: -> "+e.toString());
    }
}
