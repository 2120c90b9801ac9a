/*
 * Checks that executeInfo runs a command and joins its output lines, a and b, with no separator.
 */
package com.drarerix.common.manager;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommandManagerTest {

    @Test
    public void executeInfoJoinsTheOutputLines() throws Exception {
        assertEquals("ab", CommandManager.executeInfo("printf a\\nb\\n"));
    }
}
