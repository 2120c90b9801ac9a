/*
 * Checks that PluginUtil loads jars from a folder so that ReflectionUtil can create classes found
 * only in them. It also checks the result codes for a call before any folder is given, a missing
 * folder and a folder without jars.
 */
package com.drarerix.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.drarerix.common.constant.Common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PluginUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Compiles a class that is not on the test classpath into a jar in the folder. */
    private void writePluginJar(File pluginDir) throws Exception {
        File _src = new File(folder.newFolder("src"), "Greeter.java");
        try (FileWriter _writer = new FileWriter(_src)) {
            _writer.write("package plug; public class Greeter { public String toString() { return \"hello\"; } }");
        }
        File _classes = folder.newFolder("classes");
        // Needs a JDK, since getSystemJavaCompiler returns null on a bare JRE; run returns 0 on
        // success and writes the class under plug/ because of its package.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", _classes.getPath(), _src.getPath()));
        try (JarOutputStream _jar = new JarOutputStream(new FileOutputStream(new File(pluginDir, "greeter.jar")))) {
            // The entry path plug/Greeter.class must match the package for the class to be found
            // by name.
            _jar.putNextEntry(new JarEntry("plug/Greeter.class"));
            _jar.write(Files.readAllBytes(new File(_classes, "plug/Greeter.class").toPath()));
            _jar.closeEntry();
        }
    }

    @Test
    public void aClassFoundOnlyInAPluginJarIsCreatedByName() throws Exception {
        File _plugins = folder.newFolder("plugins");
        writePluginJar(_plugins);
        // The class is unknown before loading, so getInstance gives null; this holds only if
        // nothing in the same JVM loaded the plugin jar earlier.
        assertNull(ReflectionUtil.getInstance("plug.Greeter"));
        // The no-argument loadPugin returns ERROR_LOAD_PLUGIN_FIRST before any plugin folder has
        // been loaded.
        assertEquals(Common.ERROR_LOAD_PLUGIN_FIRST, PluginUtil.loadPugin());

        assertEquals(Common.SUCCESS, PluginUtil.loadPugin(_plugins.getPath()));

        assertEquals("hello", ReflectionUtil.getInstance("plug.Greeter").toString());
    }

    @Test
    public void aBadFolderOrOneWithoutJarsIsRefused() throws Exception {
        File _empty = folder.newFolder("empty");
        new File(_empty, "readme.txt").createNewFile();

        assertEquals(Common.ERROR_INVALID_PATH, PluginUtil.loadPuginFiles(new File(folder.getRoot(), "missing").getPath()));
        assertEquals(Common.ERROR_NOT_JAR_FOUND, PluginUtil.loadPuginFiles(_empty.getPath()));
        // loadPuginFiles gives the specific reason, while loadPugin on the same jarless folder
        // returns only FAIL.
        assertEquals(Common.FAIL, PluginUtil.loadPugin(_empty.getPath()));
    }
}
