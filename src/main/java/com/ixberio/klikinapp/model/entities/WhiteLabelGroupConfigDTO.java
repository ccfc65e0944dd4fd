/*
 * Maps a white-label app group configuration from JSON with Gson: ids, name, icon name, logo and
 * background images, a version, three short links, per-platform app settings, locales and a
 * requested date. Gson fills fields by name except where @SerializedName gives the JSON key.
 * Renaming one of those annotated Java fields does not change the JSON it reads, while renaming
 * any other field does. Platform settings live in the inner AppConfig type, one instance per
 * platform, reached through getiOsConfig and getAndroidConfig; either is null when its key is
 * missing from the JSON.
 */
package com.ixberio.klikinapp.model.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WhiteLabelGroupConfigDTO {

    private String id;
    private String appId;
    private String name;
    private String appIconName;
    private String whiteLabelGroupId;
    private String franchiseId;
    private String contractId;
    private ImagesDTO logo;
    private ImagesDTO bgImage;
    /**
     * Reads the JSON key "__v" into version; it is a boxed Integer, so it stays null when the key
     * is absent.
     */
    @SerializedName("__v")
    private Integer version;

    private String appShortUrl;
    private String unregisterShortUrl;
    private String unregisterExtShortUrl;

    /**
     * The JSON key "iOS", with that exact case, fills the iOS platform settings.
     */
    @SerializedName("iOS")
    private AppConfig iOsConfig;
    /**
     * The JSON key "android" fills the Android platform settings, which use the same AppConfig
     * shape as the iOS block.
     */
    @SerializedName("android")
    private AppConfig androidConfig;

    /**
     * Gson's own type handling converts the locales and the requested date; how date text is read
     * depends on the date settings of the Gson instance used.
     */
    private List<Locale> locales;
    private Date requested;

    /**
     * Per-platform settings: published version, icon image, app id prefix, a list of colour
     * strings and a store link. It is a non-static inner class, so each instance belongs to an
     * enclosing WhiteLabelGroupConfigDTO, and outside code must create one as outer.new
     * AppConfig().
     */
    public class AppConfig{
        private String publishedVersion;
        private ImagesDTO appIconImage;
        private String appIdPrefix;
        /**
         * Colours are kept as plain strings in list order, and no format is checked.
         */
        private List<String> colors;
        private String storeUrl;

        public String getStoreUrl() {
            return storeUrl;
        }

        public void setStoreUrl(String storeUrl) {
            this.storeUrl = storeUrl;
        }

        public String getPublishedVersion() {
            return publishedVersion;
        }

        public void setPublishedVersion(String publishedVersion) {
            this.publishedVersion = publishedVersion;
        }

        public ImagesDTO getAppIconImage() {
            return appIconImage;
        }

        public void setAppIconImage(ImagesDTO appIconImage) {
            this.appIconImage = appIconImage;
        }

        public String getAppIdPrefix() {
            return appIdPrefix;
        }

        public void setAppIdPrefix(String appIdPrefix) {
            this.appIdPrefix = appIdPrefix;
        }

        public List<String> getColors() {
            return colors;
        }

        public void setColors(List<String> colors) {
            this.colors = colors;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAppIconName() {
        return appIconName;
    }

    public void setAppIconName(String appIconName) {
        this.appIconName = appIconName;
    }

    public String getFranchiseId() {
        return franchiseId;
    }

    public void setFranchiseId(String franchiseId) {
        this.franchiseId = franchiseId;
    }

    public ImagesDTO getLogo() {
        return logo;
    }

    public void setLogo(ImagesDTO logo) {
        this.logo = logo;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public ImagesDTO getBgImage() {
        return bgImage;
    }

    public void setBgImage(ImagesDTO bgImage) {
        this.bgImage = bgImage;
    }

    public String getWhiteLabelGroupId() {
        return whiteLabelGroupId;
    }

    public void setWhiteLabelGroupId(String whiteLabelGroupId) {
        this.whiteLabelGroupId = whiteLabelGroupId;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getAppShortUrl() {
        return appShortUrl;
    }

    public void setAppShortUrl(String appShortUrl) {
        this.appShortUrl = appShortUrl;
    }

    public String getUnregisterShortUrl() {
        return unregisterShortUrl;
    }

    public void setUnregisterShortUrl(String unregisterShortUrl) {
        this.unregisterShortUrl = unregisterShortUrl;
    }

    public String getUnregisterExtShortUrl() {
        return unregisterExtShortUrl;
    }

    public void setUnregisterExtShortUrl(String unregisterExtShortUrl) {
        this.unregisterExtShortUrl = unregisterExtShortUrl;
    }

    public AppConfig getiOsConfig() {
        return iOsConfig;
    }

    public void setiOsConfig(AppConfig iOsConfig) {
        this.iOsConfig = iOsConfig;
    }

    public AppConfig getAndroidConfig() {
        return androidConfig;
    }

    public void setAndroidConfig(AppConfig androidConfig) {
        this.androidConfig = androidConfig;
    }

    public List<Locale> getLocales() {
        return locales;
    }

    public void setLocales(List<Locale> locales) {
        this.locales = locales;
    }

    public Date getRequested() {
        return requested;
    }

    public void setRequested(Date requested) {
        this.requested = requested;
    }
}
