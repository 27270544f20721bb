// Replacement for iFlytek's speech utility: the speech is Android's TextToSpeech, so there is
// nothing to register.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    public static SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility();
        return utility;
    }

    /** null until createUtility ran: speech needs it first. */
    public static SpeechUtility getUtility() {
        return utility;
    }
}
