// Replacement for iFlytek's speech synthesizer: hands the text to Android's TextToSpeech.
package com.iflytek.cloud;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

public class SpeechSynthesizer extends UtteranceProgressListener implements TextToSpeech.OnInitListener {
    private final TextToSpeech tts;
    private boolean ready;
    /** A text asked for before the engine was ready: spoken once it is. */
    private String waiting;
    private Locale locale;
    private SynthesizerListener listener;
    /** The id of the text being spoken; a text cut off by a newer one reports nothing. */
    private int utterance;

    private SpeechSynthesizer(Context context) {
        tts = new TextToSpeech(context.getApplicationContext(), this);
        tts.setOnUtteranceProgressListener(this);
    }

    /** null until SpeechUtility.createUtility ran. */
    public static SpeechSynthesizer createSynthesizer(Context context) {
        return SpeechUtility.getUtility() == null ? null : new SpeechSynthesizer(context);
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.VOICE_NAME.equals(key)) {
            locale = Locale.forLanguageTag(value);
        }
        return true;
    }

    /** Speaks text in place of anything being spoken; the listener hears when it is done. */
    public int startSpeaking(String text, SynthesizerListener listener) {
        this.listener = listener;
        if (!ready) {
            waiting = text;
            return 0;
        }
        if (locale != null) {
            tts.setLanguage(locale);
        }
        return tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, String.valueOf(++utterance));
    }

    public void stopSpeaking() {
        listener = null;
        waiting = null;
        tts.stop();
    }

    public void destroy() {
        stopSpeaking();
        tts.shutdown();
    }

    @Override
    public void onInit(int status) {
        ready = status == TextToSpeech.SUCCESS;
        if (waiting != null && listener != null) {
            if (ready) {
                startSpeaking(waiting, listener);
            } else {
                listener.onCompleted(new SpeechError("TextToSpeech " + status));
            }
        }
        waiting = null;
    }

    @Override
    public void onStart(String utteranceId) {
    }

    @Override
    public void onDone(String utteranceId) {
        SynthesizerListener l = listener;
        if (l != null && utteranceId.equals(String.valueOf(utterance))) {
            l.onCompleted(null);
        }
    }

    @Override
    public void onError(String utteranceId) {
        SynthesizerListener l = listener;
        if (l != null && utteranceId.equals(String.valueOf(utterance))) {
            l.onCompleted(new SpeechError("TextToSpeech error " + utteranceId));
        }
    }
}
