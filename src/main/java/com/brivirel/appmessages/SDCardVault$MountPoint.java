/*
 * Holds one storage location's secure-file state for SDCardVault: path, directory and file, raw
 * encrypted bytes, decoded JSON, stored update time, and whether the file existed beforehand.
 */
package com.brivirel.appmessages;

import java.io.File;

import org.json.JSONObject;

class SDCardVault$MountPoint
{

    Long time;
    byte data_binary[];
    File dir;
    boolean exist;
    File file;
    JSONObject json;
    String path;
    final SDCardVault vault;

    SDCardVault$MountPoint(SDCardVault vault)
    {
        this.vault = vault;
        data_binary = new byte[0];
    }
}
