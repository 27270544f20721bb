// Stand-in for the Tencent banner size constants.
package com.qq.e.ads.banner;

public enum ADSize {
    BANNER
}
