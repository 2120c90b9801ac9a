package com.drarerix.common.util;

/**
 * Representa un clase abstracta para todas las clases del paquete util
 */
public abstract class AbstractUtil {

    /**
     * Shared by every subclass, so one utility call can overwrite an exception another call
     * recorded.
     */
    private static Exception lastException = null;

    /**
     * @return the lastException
     */
    public static Exception getLastException() {
        return lastException;
    }

    /**
     * @param aLastException the lastException to set
     */
    public static void setLastException(Exception aLastException) {
        lastException = aLastException;
    }
}
