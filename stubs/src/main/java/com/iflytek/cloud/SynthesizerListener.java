// Replacement for iFlytek's synthesizer listener: hears when a text has been spoken.
package com.iflytek.cloud;

public interface SynthesizerListener {
    /** The text is spoken (error null) or could not be (error says why). */
    void onCompleted(SpeechError error);
}
