/*
 * Wraps one SharedPreferences file, named after the app's package, with a string getter and setter
 * for each key: ad unit ids, ad status, timer, device, token and package name. Each setter writes
 * with apply, which updates memory at once and saves to disk in the background, so a getter called
 * right after a setter already sees the new value. Most getters return an empty string when their
 * key is missing.
 */
package com.pelradex.solution.dailygkcurrentaffairs;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefernceUtility {

    SharedPreferences sharedpref;

    public SharedPrefernceUtility(Context context) {
        // MODE_PRIVATE limits the file to this app, and every instance built from the same package
        // name reads and writes the same data.
        sharedpref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public void setbanner(String banner) {
        sharedpref.edit().putString("banner", banner).apply();
    }

    public String getbanner() {
        return sharedpref.getString("banner", "");
    }
    public void setintertitial(String intertitial) {
        sharedpref.edit().putString("intertitial", intertitial).apply();
    }
    public String getintertitial() {
        return sharedpref.getString("intertitial", "");
    }
    public void setdevice(String device) {
        sharedpref.edit().putString("device", device).apply();
    }
    public String getdevice() {
        return sharedpref.getString("device", "");
    }
    public void settoken(String token) {
        sharedpref.edit().putString("token", token).apply();
    }
    public String gettoken() {
        return sharedpref.getString("token", "");
    }

    /**
     * "intertitaial" and "intertitial" are separate keys, so a value saved through one pair of
     * methods is not seen by the other.
     */
    public void setintertitaial(String intertitaial) {
        sharedpref.edit().putString("intertitaial", intertitaial).apply();
    }

    public String getintertitaial() {
        return sharedpref.getString("intertitaial", "");
    }

    public void setintertitaial_fb(String intertitaial_fb) {
        sharedpref.edit().putString("intertitaial_fb", intertitaial_fb).apply();
    }

    public String getintertitaial_fb() {
        return sharedpref.getString("intertitaial_fb", "");
    }
    public void setbanner_fb(String banner_fb) {
        sharedpref.edit().putString("banner_fb", banner_fb).apply();
    }

    public String getbanner_fb() {
        return sharedpref.getString("banner_fb", "");
    }

    public void setAddstatus(String Addstatus) {
        sharedpref.edit().putString("Addstatus", Addstatus).apply();
    }

    public String getAddstatus() {
        // A missing status reads as "1", which the click handlers treat as the AdMob branch.
        return sharedpref.getString("Addstatus", "1");
    }

    public void settimer(String timer) {
        sharedpref.edit().putString("timer", timer).apply();
    }

    public String gettimer() {
        // The timer is stored as a string; an unset timer reads as "10000", and callers must parse
        // it into a number themselves.
        return sharedpref.getString("timer", "10000");
    }

    public void setPkg_Name(String Pkg_Name) {
        sharedpref.edit().putString("Pkg_Name", Pkg_Name).apply();
    }

    public String getPkg_Name() {
        // A missing package name reads as "1", not an empty string.
        return sharedpref.getString("Pkg_Name", "1");
    }




}
