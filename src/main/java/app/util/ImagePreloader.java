// Holder of the last opened product list type (static fields set by the drawer and the product lists).
package app.util;

/**
 * Which product list was opened last: the main screen, the drawer and the product adapters set
 * these, the product history tab reads preloaded.
 */
public class ImagePreloader {

    public static String preloaded = "";

    public static String selectedProductType;
}
