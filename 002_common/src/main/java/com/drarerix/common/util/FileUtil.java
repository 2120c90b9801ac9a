package com.drarerix.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.URISyntaxException;
import java.net.URL;

public class FileUtil extends AbstractUtil {

    private static FileUtil instance = null;

    /**
     * The instance exists only to reach a Class object for resource lookup.
     */
    private FileUtil() {
    }

    private static FileUtil getInstance() {
        if (instance == null) {
            instance = new FileUtil();
        }
        return instance;
    }

    /**
     * Obtiene un URL de un recurso interno
     * @param path
     * @return
     */
    public static URL getResource(String path) {

        // Cleared first so a stale exception from an earlier call is not read as this call's
        // failure.
        setLastException(null);

        try {
            URL _tmp = getInstance().getClass().getResource(path);

            if (_tmp == null) {
                LoggerUtil.info("getResource()->NULL");
                return null;
            } else {
                LoggerUtil.info("getResource()->" + _tmp.toString());
                return _tmp;
            }
        } catch (Exception ex) {
            setLastException(ex);
            return null;
        }
    }

    public static FileInputStream getFileInputStream(URL url) {

        setLastException(null);

        try {
            // Opens the URL, with its escapes decoded, as a local file; a missing file, or a URL
            // that names no local file such as one inside a jar, returns null with the exception
            // recorded.
            return new FileInputStream(new File(url.toURI()));
        } catch (FileNotFoundException | URISyntaxException | IllegalArgumentException ex) {
            setLastException(ex);
            return null;
        }
    }

    /**
     * Lista los arhivos dentro de un directorio
     * @param dir
     * @return
     */
    public static String[] dir(File dir) {

        setLastException(null);

        try {
            // A null directory is reported through the recorded exception instead of being thrown.
            if (dir == null) {
                setLastException(new NullPointerException());
                return null;
            }
            return dir.list();
        } catch (Exception ex) {
            setLastException(ex);
            return null;
        }
    }
}
