/*
 * Describes an available app update, filled by Gson from the JSON names below, plus one flag that
 * is set only locally. isValid decides whether a stored copy may still be used. The copy must be
 * less than one hour old, measured from its time field. Its channel value must also be empty or
 * equal to the channel that UpdateManager reports for this install.
 */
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

    /**
     * Channel restriction checked by checkCC.
     */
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

    /**
     * Epoch milliseconds, compared with System.currentTimeMillis in isValid.
     */
    @Expose
    @SerializedName("time")
    private long time;

    @Expose
    @SerializedName("isForceUpdate")
    private boolean isForceUpdate;

    /**
     * This field has no Expose or SerializedName annotation, so it is set only through
     * setCanIgnore.
     */
    private boolean isCanIgnore;

    /**
     * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
     */
    private static final long EXPIRY_TIME = 60 * 60 * 1000;


    // method bodies are supplied by the hotfix framework
    static{ fixHelper.fixfunc(new int[]{4915,4916,4917,4918,4919,4920,4921,4922,4923,4924,4925,4926,4927,4928,4929,4930,4931,4932,4933,4934,4935,4936,4937});}
    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getCc() {
        return cc;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public void setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.isForceUpdate = forceUpdate;
    }

    public boolean isCanIgnore() {
        return isCanIgnore;
    }

    public void setCanIgnore(boolean canIgnore) {
        this.isCanIgnore = canIgnore;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Example: with time at 10:00:00, a check at 10:59:59 gives 3,599,000 ms, which is valid. At
     * 11:00:00 the difference equals EXPIRY_TIME, and the strict less-than fails. A time in the
     * future gives a negative difference and passes.
     */
    public boolean isValid() {
        return System.currentTimeMillis() - time < EXPIRY_TIME && checkCC();
    }

    /**
     * A null or empty channel matches any install. Otherwise the channel must match
     * UpdateManager's channel exactly, including case.
     */
    private boolean checkCC() {
        return cc == null || cc.length() == 0 || cc.equals(UpdateManager.getInstance().getChannel());
    }
}
