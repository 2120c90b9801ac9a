/*
 * Declares a class with no members, so it adds no behaviour.
 */
package com.drarerix.common.util;

public class JDomUtil{
}
