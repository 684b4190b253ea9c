/*
 * Static wrapper over one private SharedPreferences file, opened from the GlobalApplication
 * instance when the class loads. Instance helpers keep a background picture URL in a separate
 * file. Writes use apply, so the in-memory values change at once and reach disk asynchronously.
 */
package app.network2;

import android.content.Context;
import android.content.SharedPreferences;

import global.GlobalApplication;

public class AppPrefs {

    /**
     * Opened once at class initialization, so GlobalApplication.getInstance() must already return
     * the application before any AppPrefs method runs.
     */
    private static SharedPreferences prefs = GlobalApplication.getInstance().getSharedPreferences("pref_name", Context.MODE_PRIVATE);

    /**
     * Missing keys read as true here, 1 in getInt and null in getString; use contains to detect
     * absence.
     */
    public static boolean getBoolean(String value){
        return prefs.getBoolean(value,true);
    }
    public static int getInt(String value){
        return prefs.getInt(value,1);
    }
    public static String getString(String value){
        return prefs.getString(value,null);
    }
    /**
     * Unlike getBoolean, a missing savePin key reads as false.
     */
    public static boolean isSavePin(){
        return prefs.getBoolean("savePin", false);
    }
    public static boolean contains(String value){
        return prefs.contains(value);
    }
    public static void putBoolean(String key,boolean value){
        prefs.edit().putBoolean(key,value).apply();
    }
    public static void putInt(String key, int value){
        prefs.edit().putInt(key,value).apply();
    }
    public static void putString(String key, String value){
        prefs.edit().putString(key,value).apply();
    }

    public static void setSavePin(boolean value){
        prefs.edit().putBoolean("savePin", value).apply();
    }

    /**
     * Uses the separate saveBackgroundPicture file. A null context yields null, as does a picture
     * that was never set.
     */
    public String getBackgroundPicture(Context context){
        if(context == null)return null;
        SharedPreferences sharedPreferences = context.getSharedPreferences("saveBackgroundPicture", Context.MODE_PRIVATE);
        return sharedPreferences.getString("backgroundPicture", null);
    }

    /**
     * A null context makes this a no-op; otherwise the URL replaces any stored one.
     */
    public void setBackgroundPicture(String pictureUrl, Context context){
        if(context == null)return;
        SharedPreferences sharedPreferences = context.getSharedPreferences("saveBackgroundPicture", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("backgroundPicture", pictureUrl);
        editor.apply();
    }

}
