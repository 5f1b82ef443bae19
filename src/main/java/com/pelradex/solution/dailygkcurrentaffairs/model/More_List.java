/*
 * Holds one entry of the more-apps list as plain fields with getters and setters: a numeric id,
 * app name, package name, logo path, description and URL. MoreAdapter shows the name, loads the
 * logo from the path and opens the URL on tap. Fields not set stay null, and the id stays 0.
 */
package com.pelradex.solution.dailygkcurrentaffairs.model;

public class More_List {
    private int Id;
    private String AppName;
    private String PkgName;
    /**
     * A path appended to MoreAdapter's base URL, not a full address.
     */
    private String AppLogo;
    private String Description;
    private String AppURL;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getPkgName() {
        return PkgName;
    }

    public void setPkgName(String pkgName) {
        PkgName = pkgName;
    }

    public String getAppLogo() {
        return AppLogo;
    }

    public void setAppLogo(String appLogo) {
        AppLogo = appLogo;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getAppURL() {
        return AppURL;
    }

    public void setAppURL(String appURL) {
        AppURL = appURL;
    }
}
