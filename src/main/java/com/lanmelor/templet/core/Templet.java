/*
 * Persistent label template: label size and paper settings, background, picture paths, print
 * counters and flags, the device screen size, the label canvas size in pixels, and a lazily loaded
 * list of ItemDB rows. __setDaoSession attaches it to a greenDAO DaoSession and TempletDao.
 * getItemList, delete, refresh and update need that attachment and throw DaoException without it.
 * getItemList queries by this template's id on first access and caches the list until
 * resetItemList clears it.
 */
package com.lanmelor.templet.core;

import com.lanmelor.templet.db.DaoSession;
import com.lanmelor.templet.db.TempletDao;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;

public class Templet implements Serializable{
    /**
     * Fixed, so serialized Templet forms stay readable while the class changes compatibly;
     * changing this value makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 8594888632634848873L;
    private Long id;
    public String deviceName;
    public String labelName;
    public float labelWidth;
    public float labelHeight;
    public int paperType;
    public int direction;
    public boolean lineLabel;
    public int tailDiretion;
    public float tailLength;
    public boolean onBackgroud;
    /**
     * The no-arg constructor leaves this at -1, while the full constructor stores whatever value
     * is passed.
     */
    public int colorValue = -1;
    public String backgroundPath;
    public String backgroundUrl;
    /**
     * templetTime, fromNet, saveType, isPrinted, printNum, isSharePic and isSerial are private, as
     * is id, so they are reached only through their accessors.
     */
    private String templetTime;
    private boolean fromNet;
    public String picPath;
    public String networkPicPath;
    private int saveType;
    private boolean isPrinted;
    private int printNum;
    private boolean isSharePic;
    private boolean isSerial;//可连号打印
    public float frameWidth;//目前设备屏宽
    public float frameHeight;//目前设备屏高

    public float widthPixels;//label画布的宽
    public float heightPixels;//label画布的高

    /**
     * The class keeps no relation between total and index; any bound, such as index staying below
     * total, must be held by callers.
     */
    public int total;
    public int index;

    /**
     * Public, so code can assign it directly. getItemList returns a non-null value here without
     * any query, and toString prints it as is.
     */
    public List<ItemDB> itemList;


    /** Used to resolve relations */
    private transient DaoSession daoSession;


    /** Used for active entity operations. */
    private transient TempletDao myDao;


    /**
     * Sets every persisted scalar in one call; itemList and the DAO references stay null, so an
     * object built this way is detached until __setDaoSession runs. Many neighbouring parameters
     * share a type, such as the four floats before total and index, so swapped arguments still
     * compile.
     */
    public Templet(Long id, String deviceName, String labelName, float labelWidth, float labelHeight,
                   int paperType, int direction, boolean lineLabel, int tailDiretion, float tailLength,
                   boolean onBackgroud, int colorValue, String backgroundPath, String backgroundUrl,
                   String templetTime, boolean fromNet, String picPath, String networkPicPath,
                   int saveType, boolean isPrinted, int printNum, boolean isSharePic, boolean isSerial,
                   float frameWidth, float frameHeight, float widthPixels, float heightPixels, int total, int index) {
        this.id = id;
        this.deviceName = deviceName;
        this.labelName = labelName;
        this.labelWidth = labelWidth;
        this.labelHeight = labelHeight;
        this.paperType = paperType;
        this.direction = direction;
        this.lineLabel = lineLabel;
        this.tailDiretion = tailDiretion;
        this.tailLength = tailLength;
        this.onBackgroud = onBackgroud;
        this.colorValue = colorValue;
        this.backgroundPath = backgroundPath;
        this.backgroundUrl = backgroundUrl;
        this.templetTime = templetTime;
        this.fromNet = fromNet;
        this.picPath = picPath;
        this.networkPicPath = networkPicPath;
        this.saveType = saveType;
        this.isPrinted = isPrinted;
        this.printNum = printNum;
        this.isSharePic = isSharePic;
        this.isSerial = isSerial;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
        this.total=total;
        this.index=index;
    }

    /**
     * Leaves every field at its default: colorValue at -1 and all object references null.
     */
    public Templet() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getLabelName() {
        return this.labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public float getLabelWidth() {
        return this.labelWidth;
    }

    public void setLabelWidth(float labelWidth) {
        this.labelWidth = labelWidth;
    }

    public float getLabelHeight() {
        return this.labelHeight;
    }

    public void setLabelHeight(float labelHeight) {
        this.labelHeight = labelHeight;
    }

    public int getPaperType() {
        return this.paperType;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    public int getDirection() {
        return this.direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    /**
     * Boolean getters here use the getX form (getLineLabel, getOnBackgroud, getIsPrinted and the
     * like) rather than isX.
     */
    public boolean getLineLabel() {
        return this.lineLabel;
    }

    public void setLineLabel(boolean lineLabel) {
        this.lineLabel = lineLabel;
    }

    public int getTailDiretion() {
        return this.tailDiretion;
    }

    public void setTailDiretion(int tailDiretion) {
        this.tailDiretion = tailDiretion;
    }

    public float getTailLength() {
        return this.tailLength;
    }

    public void setTailLength(float tailLength) {
        this.tailLength = tailLength;
    }

    public boolean getOnBackgroud() {
        return this.onBackgroud;
    }

    public void setOnBackgroud(boolean onBackgroud) {
        this.onBackgroud = onBackgroud;
    }

    public int getColorValue() {
        return this.colorValue;
    }

    public void setColorValue(int colorValue) {
        this.colorValue = colorValue;
    }

    public String getBackgroundPath() {
        return this.backgroundPath;
    }

    public void setBackgroundPath(String backgroundPath) {
        this.backgroundPath = backgroundPath;
    }

    public String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getTempletTime() {
        return this.templetTime;
    }

    public void setTempletTime(String templetTime) {
        this.templetTime = templetTime;
    }

    public boolean getFromNet() {
        return this.fromNet;
    }

    public void setFromNet(boolean fromNet) {
        this.fromNet = fromNet;
    }

    public String getPicPath() {
        return this.picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getNetworkPicPath() {
        return this.networkPicPath;
    }

    public void setNetworkPicPath(String networkPicPath) {
        this.networkPicPath = networkPicPath;
    }

    public int getSaveType() {
        return this.saveType;
    }

    public void setSaveType(int saveType) {
        this.saveType = saveType;
    }

    public boolean getIsPrinted() {
        return this.isPrinted;
    }

    public void setIsPrinted(boolean isPrinted) {
        this.isPrinted = isPrinted;
    }

    public int getPrintNum() {
        return this.printNum;
    }

    public void setPrintNum(int printNum) {
        this.printNum = printNum;
    }

    public boolean getIsSharePic() {
        return this.isSharePic;
    }

    public void setIsSharePic(boolean isSharePic) {
        this.isSharePic = isSharePic;
    }

    public boolean getIsSerial() {
        return this.isSerial;
    }

    public void setIsSerial(boolean isSerial) {
        this.isSerial = isSerial;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<ItemDB> getItemList() {
        // Fast path: once the list is loaded or assigned, it is returned without locking or
        // querying.
        if (itemList == null) {
            // Reads the session into a local, so a concurrent __setDaoSession cannot swap it
            // between the null check and the query.
            final DaoSession daoSession = this.daoSession;
            // An entity that was never attached, was attached with null, or was deserialized (the
            // session field is transient) cannot load its items.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock, so two threads racing on first access may both
            // query, and the later result is dropped.
            List<ItemDB> itemListNew = daoSession.getItemDBDao()._queryTemplet_ItemList(id);
            synchronized (this) {
                // Re-checks under the lock, so a list stored by another thread or assigned to the
                // public field is kept rather than overwritten.
                if(itemList == null) {
                    itemList = itemListNew;
                }
            }
        }
        return itemList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetItemList() {
        // The next getItemList call queries again; if the entity is detached by then, that call
        // throws instead.
        itemList = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // A null myDao means __setDaoSession was never called or was given null; refresh and
        // update make the same check.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Only this entity is passed to the DAO; nothing here touches itemList.
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // greenDAO's refresh reloads this entity's columns from the database. itemList is not
        // reset here, so call resetItemList to reload the items as well.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes through the TempletDao; the ItemDB rows in itemList are separate entities and are
        // not passed to it.
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity: myDao becomes null too, so delete, refresh, update and
        // any not-yet-loaded getItemList then throw DaoException.
        this.daoSession = daoSession;
        // myDao is always derived from the session here, which keeps the two references
        // consistent.
        myDao = daoSession != null ? daoSession.getTempletDao() : null;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        // Reads itemList directly rather than through getItemList, so printing never triggers a
        // query; it also prints the session and DAO references.
        return "Templet{" +
                "id=" + id +
                ", deviceName='" + deviceName + '\'' +
                ", labelName='" + labelName + '\'' +
                ", labelWidth=" + labelWidth +
                ", labelHeight=" + labelHeight +
                ", paperType=" + paperType +
                ", direction=" + direction +
                ", lineLabel=" + lineLabel +
                ", tailDiretion=" + tailDiretion +
                ", tailLength=" + tailLength +
                ", onBackgroud=" + onBackgroud +
                ", colorValue=" + colorValue +
                ", backgroundPath='" + backgroundPath + '\'' +
                ", backgroundUrl='" + backgroundUrl + '\'' +
                ", templetTime='" + templetTime + '\'' +
                ", fromNet=" + fromNet +
                ", picPath='" + picPath + '\'' +
                ", networkPicPath='" + networkPicPath + '\'' +
                ", saveType=" + saveType +
                ", isPrinted=" + isPrinted +
                ", printNum=" + printNum +
                ", isSharePic=" + isSharePic +
                ", isSerial=" + isSerial +
                ", frameWidth=" + frameWidth +
                ", frameHeight=" + frameHeight +
                ", widthPixels=" + widthPixels +
                ", heightPixels=" + heightPixels +
                ", total=" + total +
                ", index=" + index +
                ", itemList=" + itemList +
                ", daoSession=" + daoSession +
                ", myDao=" + myDao +
                '}';
    }

    /**
     * frameWidth, frameHeight, widthPixels and heightPixels are public fields, so these accessors
     * and direct field access touch the same values.
     */
    public float getFrameWidth() {
        return frameWidth;
    }

    public void setFrameWidth(float frameWidth) {
        this.frameWidth = frameWidth;
    }

    public float getFrameHeight() {
        return frameHeight;
    }

    public void setFrameHeight(float frameHeight) {
        this.frameHeight = frameHeight;
    }

    public float getWidthPixels() {
        return widthPixels;
    }

    public void setWidthPixels(float widthPixels) {
        this.widthPixels = widthPixels;
    }

    public float getHeightPixels() {
        return heightPixels;
    }

    public void setHeightPixels(float heightPixels) {
        this.heightPixels = heightPixels;
    }
}
