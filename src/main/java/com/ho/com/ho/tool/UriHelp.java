/*
 * Declares an empty public class that has no fields or methods.
 */
package com.ho.com.ho.tool;

public class UriHelp {

}
