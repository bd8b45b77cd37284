/*
 * Holds a description string and a list of child strings.
 */
package com.brilenia.label.main.view.bean;

import java.util.List;

public class FilterType {
    public String desc;
    public List<String> child;
}
