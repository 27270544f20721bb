/*
 * Holds a server reply as three Gson-mapped values: a status code, a message and the raw data
 * string. Two checks classify the code.
 */
package fdk.disco.android.updater;

import com.ali.fixHelper;
import com.google.gson.annotations.Expose;

import java.net.HttpURLConnection;

public class HttpResponse implements NotConfuseInterface {

    /**
     * These fields are read and written only when Gson is built to honour the Expose annotation.
     */
    @Expose
    private int code;

    @Expose
    private String message;

    @Expose
    private String data;

    // method bodies are supplied by the hotfix framework
    static{ fixHelper.fixfunc(new int[]{3746,3747,3748,3749,3750,3751,3752,3753,3754,3755});}

    public HttpResponse() {
    }

    /**
     * Leaves code at 0, so both checks below are false for an instance built this way.
     */
    public HttpResponse(String data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * True for the 4xx range, 400 through 499. For example, 404 gives true and 500 gives false.
     */
    public boolean isInvalidRequest() {
        return code >= 400 && code < 500;
    }

    /**
     * Only exactly 200 counts, so 201 or 204 return false.
     */
    public boolean isSuccess() {
        return code == HttpURLConnection.HTTP_OK;
    }

}
