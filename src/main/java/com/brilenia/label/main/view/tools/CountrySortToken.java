/*
 * Spelling fields start as empty strings rather than null, which the contains calls in search rely
 * on.
 */
package com.brilenia.label.main.view.tools;

public class CountrySortToken {

    public String simpleSpell = "";
    public String wholeSpell = "";
    public String chName = "";

}
