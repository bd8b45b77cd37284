/*
 * Country entry extended with the sort letter and spelling token that search and CountryComparator
 * read.
 */
package com.brilenia.label.main.view.tools;

public class CountrySortModel extends CountryModel {

    public String sortLetters;
    public CountrySortToken sortToken = new CountrySortToken();

    public CountrySortModel(String name, String number,String countrySortKey) {
        super(name, number,countrySortKey);
    }

}
