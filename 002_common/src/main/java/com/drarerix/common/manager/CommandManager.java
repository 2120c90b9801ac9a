/*
 * Runs an operating-system command and exposes its standard output, either as a reader the caller
 * must close or, through executeInfo, drained into one string.
 */
package com.drarerix.common.manager;

import com.drarerix.common.util.LoggerUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CommandManager extends AbstractManager{

        public static BufferedReader execute(String command) throws IOException {
        LoggerUtil.info("Command to execute: " + command);

        // Only standard output is wrapped; standard error is not read here.
        Process _process = Runtime.getRuntime().exec(command);
        InputStream _input = _process.getInputStream();
        BufferedReader _buffer = new BufferedReader(new InputStreamReader(_input));

        return _buffer;
    }
    
    public static String executeInfo(String command) throws IOException {
        String _info = "";
        String _aux;

        BufferedReader _buffer = execute(command);
        _aux = _buffer.readLine();   
        
        while (_aux != null) {
            // Lines are joined with no separator, so output "a" then "b" yields "ab".
            _info += _aux;
            _aux = _buffer.readLine();
        }
        _buffer.close();

        return _info;
    }
}
