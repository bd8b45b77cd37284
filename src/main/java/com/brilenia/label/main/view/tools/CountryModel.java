/*
 * Plain holder for one country entry. The constructor derives simpleCountryNumber by removing
 * hyphens and whitespace from the number, for example "+1 -242" becomes "+1242". The field stays
 * null when the number is null.
 */
package com.brilenia.label.main.view.tools;

import android.graphics.drawable.Drawable;

public class CountryModel {

    public String countryName;
    public String countryNumber;
    public String simpleCountryNumber;
    public String countrySortKey;
    public Drawable contactPhoto;

    public CountryModel(String countryName,String countryNumber,String countrySortKey){
        this.countryName = countryName;
        this.countryNumber = countryNumber;
        this.countrySortKey = countrySortKey;
        if(null != this.countryNumber)
            simpleCountryNumber = this.countryNumber.replaceAll("\\-|\\s", "");
    }

}
