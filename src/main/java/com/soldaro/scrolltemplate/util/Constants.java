/*
 * Holds the shared date pattern; CommonHelper's substring offsets depend on its layout.
 */
package com.soldaro.scrolltemplate.util;

public class Constants {
    public static String datePattern = "dd-MM-yyyy";
}
