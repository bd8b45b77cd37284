/*
 * Realm-stored font record of name, path and language, all marked @Required so none may be null
 * when stored; with only a no-argument constructor, callers fill it through the setters.
 */
package com.brilenia.label.main.view.bean;

import io.realm.RealmObject;
import io.realm.annotations.Required;

public class FontsBean extends RealmObject {
    @Required
    private String name;
    @Required
    private String path;
    @Required
    private String language;

    public FontsBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
