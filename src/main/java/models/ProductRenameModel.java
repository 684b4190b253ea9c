/*
 * Holds an id, product type and title value, set once in the constructor, with no accessors.
 */
package models;

import androidx.annotation.Keep;

@Keep
public class ProductRenameModel {

    private String id, productType, tittleValue;

    public ProductRenameModel(String id, String productType, String tittleValue) {
        this.id = id;
        this.productType = productType;
        this.tittleValue = tittleValue;
    }

}
