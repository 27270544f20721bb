package fdk.disco.android.updater;

import com.ali.fixHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateInfo implements NotConfuseInterface {

    @Expose
    @SerializedName("version_code")
    private int versionCode;

    @Expose
    @SerializedName("version_name")
    private String versionName;

    @Expose
    @SerializedName("cc")
    private String cc;

    @Expose
    @SerializedName("message")
    private String msg;

    @Expose
    @SerializedName("des")
    private String updateMsg;

    @Expose
    @SerializedName("size")
    private long size;

    @Expose
    @SerializedName("url")
    private String apkUrl;

    @Expose
    @SerializedName("time")
    private long time;

    @Expose
    @SerializedName("isForceUpdate")
    private boolean isForceUpdate;

    private boolean isCanIgnore;

    /**
     * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000. The product is computed in int and
     * widened to long, and it fits well inside int range.
     */
    private static final long EXPIRY_TIME = 60 * 60 * 1000;


    // method bodies are supplied by the hotfix framework
    static{ fixHelper.fixfunc(new int[]{4915,4916,4917,4918,4919,4920,4921,4922,4923,4924,4925,4926,4927,4928,4929,4930,4931,4932,4933,4934,4935,4936,4937});}
    public native int getVersionCode();

    public native void setVersionCode(int versionCode);

    public native String getVersionName();

    public native void setVersionName(String versionName);

    public native String getCc();

    public native void setCc(String cc);

    public native String getMsg();

    public native void setMsg(String msg);

    public native String getUpdateMsg();

    public native void setUpdateMsg(String updateMsg);

    public native  long getSize();

    public native void setSize(long size);

    public native String getApkUrl();

    public native  void setApkUrl(String apkUrl) ;

    public native boolean isForceUpdate();

    public native  void setForceUpdate(boolean forceUpdate);

    public native boolean isCanIgnore();

    public native void setCanIgnore(boolean canIgnore);

    public native long getTime();

    public native void setTime(long time);

    public native boolean isValid();

    private native boolean checkCC();
}
