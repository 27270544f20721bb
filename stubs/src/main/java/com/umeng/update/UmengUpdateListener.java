// Stand-in for umeng's update listener.
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus);
}
