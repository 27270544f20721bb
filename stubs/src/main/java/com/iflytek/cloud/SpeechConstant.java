// Replacement for iFlytek's speech parameter names: the ones the reader sets.
package com.iflytek.cloud;

public class SpeechConstant {
    /** The voice: here a language tag (zh-CN, en-US) that TextToSpeech speaks in. */
    public static final String VOICE_NAME = "voice_name";
}
