/*
 * Checks that getFileInputStream opens a file given as a file URL whose path holds an escaped
 * space, and returns null for a file that does not exist.
 */
package com.drarerix.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aFileUrlWithEscapesOpensAndAMissingFileGivesNull() throws Exception {
        // The space in the folder name becomes %20 in the URL, which must be decoded to reach the
        // file.
        File _file = new File(folder.newFolder("sprite sheets"), "sheet.txt");
        try (FileWriter _writer = new FileWriter(_file)) {
            _writer.write("x");
        }
        try (FileInputStream _input = FileUtil.getFileInputStream(_file.toURI().toURL())) {
            assertEquals('x', _input.read());
        }

        assertNull(FileUtil.getFileInputStream(new File(folder.getRoot(), "missing.txt").toURI().toURL()));
    }
}
