package org.colos.ejs.library.utils;

/**
 * Stand-in for the EJS translation tool: a plain placeholder, as the simulation makes one and calls
 * nothing on it.
 */
public class TranslatorUtil {
}
