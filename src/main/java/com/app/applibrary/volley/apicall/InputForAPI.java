package com.app.applibrary.volley.apicall;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;

/**
 * One request for ApiCall: where it goes, its JSON body, its headers and, for uploads, its file.
 * Headers start empty, since Volley adds every entry of getHeaders() to the request.
 */
public class InputForAPI {
    private Context context;
    private String url;
    private JSONObject jsonObject;
    private HashMap<String, String> headers = new HashMap<>();
    private File file;

    public InputForAPI(Context context) {
        this.context = context;
    }

    public Context getContext() { return context; }

    public void setContext(Context context) { this.context = context; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public JSONObject getJsonObject() { return jsonObject; }

    public void setJsonObject(JSONObject jsonObject) { this.jsonObject = jsonObject; }

    public HashMap<String, String> getHeaders() { return headers; }

    public void setHeaders(HashMap<String, String> headers) { this.headers = headers; }

    public File getFile() { return file; }

    public void setFile(File file) { this.file = file; }
}
