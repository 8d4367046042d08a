/*
 * Reads the rationale dialog's settings from a Bundle once, when constructed.
 */
package app.permission;

import android.os.Bundle;

/**
 * Settings of the permission rationale dialog, read from the dialog fragment's arguments.
 */
public class RationaleDialogConfig {

    public String positiveButton;
    public String negativeButton;
    public int theme;
    public int requestCode;
    public String rationaleMsg;
    public String[] permissions;

    /**
     * Missing keys give null for the strings and the array and 0 for theme and requestCode, so a
     * config without "theme" leaves the builder's default theme in place.
     */
    public RationaleDialogConfig(Bundle bundle) {
        positiveButton = bundle.getString("positiveButton");
        negativeButton = bundle.getString("negativeButton");
        rationaleMsg = bundle.getString("rationaleMsg");
        theme = bundle.getInt("theme");
        requestCode = bundle.getInt("requestCode");
        permissions = bundle.getStringArray("permissions");
    }
}
