// Stand-in for com.luck.picture.lib.entity.LocalMedia (PictureSelector 2.x old API, not served): one picked
// file. The system picker does no cropping, so there is never a cut path.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isCut() {
        return false;
    }

    public String getCutPath() {
        return null;
    }
}
