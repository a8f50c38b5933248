/*
 * Turns a JSON string into AppModel entries. The text must contain an int "status", a string
 * "message" and an "apps" array whose objects have "appname", "icon" and "pkgname". The
 * constructor only stores the text, and list stays empty until parseJSON is called. Calling
 * parseJSON again appends duplicates.
 */
package com.renvania.download.aadharapp.Model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseJSON {
    public int status = 0;
    public String JSON_ARRAY = "apps";
    public String ICON = "icon";
    public String APPNAME = "appname";
    public String PKGNAME = "pkgname";
    public String JSON;
    public ArrayList<AppModel> list;
    public AppModel appModel;
    public String message;

    public ParseJSON(String JSON) {
        this.JSON = JSON;
        this.list = new ArrayList<>();
    }

    public void parseJSON() {
        try {
            JSONObject jsonObject = new JSONObject(JSON);
            status = jsonObject.getInt("status");
            message = jsonObject.getString("message");

            JSONArray jsonArray = jsonObject.getJSONArray(JSON_ARRAY);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                appModel = new AppModel(jsonObj.getString(APPNAME), jsonObj.getString(ICON), jsonObj.getString(PKGNAME));
                list.add(appModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
