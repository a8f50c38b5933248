/*
 * Holds one list entry: an icon resource id, a display name and two strings that callers use
 * differently. AadharCorrection stores a URL in img_path and content text in pak. ParseJSON stores
 * an icon value in img_path and a package name in pak.
 */
package com.renvania.download.aadharapp.Model;

public class AppModel {
    private int img;
    private String appName;
    private String img_path, pak;

    
    public AppModel(int img, String appName) {
        this.img = img;
        this.appName = appName;
    }

    public AppModel(int img, String appName, String img_path, String pak) {
        this.img = img;
        this.appName = appName;
        this.img_path = img_path;
        this.pak = pak;
    }

    /**
     * This constructor leaves img at 0, and the two-argument one leaves both strings null.
     */
    public AppModel(String appName, String img_path, String pak) {
        this.appName = appName;
        this.img_path = img_path;
        this.pak = pak;
    }

    public int getImg() {
        return img;
    }

    public String getAppName() {
        return appName;
    }

    public String getImg_path() {
        return img_path;
    }

    public String getPak() {
        return pak;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPak(String pak) {
        this.pak = pak;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }
}
