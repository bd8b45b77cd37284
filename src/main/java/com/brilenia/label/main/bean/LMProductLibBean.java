/*
 * Stores one product of the local library as a Realm object whose primary key is the EAN-13 code
 * string, so Realm holds at most one product for each code. Only the code and name have getters;
 * the other seven columns are written through setters and read back through getProductWithRow.
 * That method maps a column number to a field, so callers can walk columns 1 to 9 in a loop.
 */
package com.brilenia.label.main.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A product of the local product library (imported from Excel), keyed by its EAN-13 code.
 */
public class LMProductLibBean extends RealmObject {
    /**
     * Two imports with the same code collide on this key, and an update-style write replaces the
     * earlier product. Being a string, the code keeps any leading zeros.
     */
    @PrimaryKey
    private String productEn13;
    private String productName;
    private String productOrigin;
    private String productUnit;
    private String productSize;
    private String productLevel;
    private String productRetailPrice;
    private String productSalePrice;
    /**
     * Column 9, the last column that getProductWithRow maps.
     */
    private String productPriceClerk;

    public String getProductEn13() {
        return productEn13;
    }

    public void setProductEn13(String productEn13) {
        this.productEn13 = productEn13;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductOrigin(String productOrigin) {
        this.productOrigin = productOrigin;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public void setProductSize(String productSize) {
        this.productSize = productSize;
    }

    public void setProductLevel(String productLevel) {
        this.productLevel = productLevel;
    }

    public void setProductRetailPrice(String productRetailPrice) {
        this.productRetailPrice = productRetailPrice;
    }

    public void setProductSalePrice(String productSalePrice) {
        this.productSalePrice = productSalePrice;
    }

    public void setProductPriceClerk(String productPriceClerk) {
        this.productPriceClerk = productPriceClerk;
    }

    /**
     * Column i (1..9) of the product: code, name, origin, unit, spec, level, retail price, sale
     * price, price clerk; null for any other i.
     */
    public String getProductWithRow(int i) {
        // Numbering starts at 1, not 0. getProductWithRow(1) gives the code, while
        // getProductWithRow(0) and getProductWithRow(10) give null, so a loop should run i from 1
        // to 9.
        switch (i) {
            case 1: return productEn13;
            case 2: return productName;
            case 3: return productOrigin;
            case 4: return productUnit;
            case 5: return productSize;
            case 6: return productLevel;
            case 7: return productRetailPrice;
            case 8: return productSalePrice;
            case 9: return productPriceClerk;
            default: return null;
        }
    }
}
