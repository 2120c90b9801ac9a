/*
 * Single-method callback that hands implementers one untyped argument.
 */
package com.drarerix.common.interf;

public interface ICallBack{
    public void exec(Object args);
}
